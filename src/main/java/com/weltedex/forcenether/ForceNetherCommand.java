/*
 * Registers a /forcenether command with a status subcommand and builds its report from a static
 * flag that the mod constructor and the mixin connector set. The command only reads the flag, so
 * the report shows the applied branch only after one of those setters has stored true.
 */
package com.weltedex.forcenether;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class ForceNetherCommand {
    /**
     * Starts false, so until setMixinApplied runs, the status report takes the not-applied branch.
     */
    private static boolean mixinApplied = false;

    public static void setMixinApplied(boolean applied) {
        mixinApplied = applied;
    }

    /**
     * Builds the literal chain forcenether then status, so executeStatus runs only for the
     * two-word form; the bare forcenether node has no executes handler of its own.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("forcenether")
            .then(Commands.m_82127_("status")
                .executes(ForceNetherCommand::executeStatus)));
    }

    private static int executeStatus(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();

        source.m_288197_(() -> Component.m_237113_("§6=== ForceNether Status ==="), false);
        source.m_288197_(() -> Component.m_237113_("§7Version: §f0.1.0"), false);
        source.m_288197_(() -> Component.m_237113_("§7Minecraft: §f1.20.1"), false);
        source.m_288197_(() -> Component.m_237113_("§7Mod Loaded: §a✓ YES"), false);

        // Picks between the two message blocks purely on the static flag; nothing here inspects
        // the targeted class itself.
        if (mixinApplied) {
            source.m_288197_(() -> Component.m_237113_("§7Mixin Status: §a✓ APPLIED"), false);
            source.m_288197_(() -> Component.m_237113_("§7Target: §fFlintAndSteelItem.useOn()"), false);
            source.m_288197_(() -> Component.m_237113_("§a"), false);
            source.m_288197_(() -> Component.m_237113_("§a✓ Mod is working correctly!"), false);
            source.m_288197_(() -> Component.m_237113_("§7Nether portals will be force-enabled."), false);
        } else {
            source.m_288197_(() -> Component.m_237113_("§7Mixin Status: §c✗ NOT APPLIED"), false);
            source.m_288197_(() -> Component.m_237113_("§c"), false);
            source.m_288197_(() -> Component.m_237113_("§c✗ Warning: Mixin not applied!"), false);
            source.m_288197_(() -> Component.m_237113_("§eCheck server logs for mixin errors."), false);
        }

        source.m_288197_(() -> Component.m_237113_("§6========================"), false);

        // Returns 1 as the command result whichever branch ran.
        return 1;
    }
}
