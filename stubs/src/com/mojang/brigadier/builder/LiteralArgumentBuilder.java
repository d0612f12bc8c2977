// Stand-in: Brigadier's literal builder, keyed by command words.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.ToIntFunction;

public class LiteralArgumentBuilder<S> {
    /**
     * Flat space-joined phrases, not Brigadier's node tree; only literal words work.
     */
    public final Map<String, ToIntFunction<CommandContext<S>>> commands = new HashMap<>();
    private final String literal;

    public LiteralArgumentBuilder(String literal) { this.literal = literal; }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        child.commands.forEach((words, command) -> commands.put(literal + " " + words, command));
        return this;
    }

    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        commands.put(literal, command);
        return this;
    }
}
