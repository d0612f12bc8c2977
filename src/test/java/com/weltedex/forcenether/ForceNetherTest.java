package com.weltedex.forcenether;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import org.junit.jupiter.api.*;
import standin.Server;

class ForceNetherTest {
    static CommandDispatcher<CommandSourceStack> dispatcher;

    @BeforeAll
    static void start() throws Exception {
        dispatcher = Server.start("com.weltedex.forcenether.ForceNetherMod");
    }

    @Test
    void statusCommand() {
        var lines = new ArrayList<String>();
        var source = new CommandSourceStack(lines::add);
        dispatcher.execute("forcenether status", source);
        ForceNetherCommand.setMixinApplied(false);
        dispatcher.execute("forcenether status", source);
        assertTrue(lines.containsAll(List.of("§7Mixin Status: §a✓ APPLIED", "§7Mixin Status: §c✗ NOT APPLIED")));
        assertThrows(IllegalArgumentException.class, () -> dispatcher.execute("forcenether", source));
    }
}
