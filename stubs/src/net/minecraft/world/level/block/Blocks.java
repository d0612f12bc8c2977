// Stand-in: Minecraft's block list.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public interface Blocks {
    /**
     * Holds BlockStates; Minecraft's Blocks holds Block objects.
     */
    BlockState AIR = new BlockState(), f_50080_ = new BlockState(),
        NETHER_PORTAL = new BlockState(), FIRE = new BlockState();
}
