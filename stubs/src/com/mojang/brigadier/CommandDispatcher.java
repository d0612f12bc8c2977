// Stand-in: Brigadier's command dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
    private final Map<String, ToIntFunction<CommandContext<S>>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) { commands.putAll(command.commands); }

    public int execute(String input, S source) {
        // Unknown input throws IllegalArgumentException here; Brigadier throws
        // CommandSyntaxException.
        return commands.getOrDefault(input.trim().replaceAll(" +", " "), context -> {
            throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        }).applyAsInt(new CommandContext<>(source));
    }
}
