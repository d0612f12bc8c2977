/*
 * Starts the server with the mod once, then checks the status command output and that flint and
 * steel on an obsidian frame builds a nether portal only on the server side and not for a
 * one-block-wide opening.
 */
package com.weltedex.forcenether;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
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
        // Order is not checked, but the two runs together must print both the applied and the
        // not-applied line.
        assertTrue(lines.containsAll(List.of("§7Mixin Status: §a✓ APPLIED", "§7Mixin Status: §c✗ NOT APPLIED")));
        assertThrows(IllegalArgumentException.class, () -> dispatcher.execute("forcenether", source));
    }

    /**
     * Frames a width-wide, three-high opening (y 64 to 66) in obsidian, clicks the frame block
     * under its first column, and returns the middle-row block of its last column.
     */
    Object light(boolean clientSide, Direction right, int width) {
        Level level = new Level(clientSide);
        for (int i = -1; i <= width; i++) {
            for (int j = 63; j <= 67; j++) {
                level.put(new BlockPos(0, j, 0).relative(right, i), i < 0 || i == width || j % 4 == 3 ? Blocks.f_50080_ : Blocks.AIR);
            }
        }
        assertEquals(InteractionResult.m_19078_(clientSide),
            new FlintAndSteelItem().useOn(new UseOnContext(level, new BlockPos(0, 63, 0), Direction.UP)));
        return level.m_8055_(new BlockPos(0, 65, 0).relative(right, width - 1));
    }

    @Test
    void flintAndSteelBuildsPortal() {
        assertSame(Blocks.NETHER_PORTAL, light(false, Direction.EAST, 2));
        assertSame(Blocks.NETHER_PORTAL, light(false, Direction.SOUTH, 2));
        assertSame(Blocks.AIR, light(true, Direction.EAST, 2));
        // No shape fits a one-wide opening, so fire lands at y 64 and the checked block stays air.
        assertSame(Blocks.AIR, light(false, Direction.EAST, 1));
    }
}
