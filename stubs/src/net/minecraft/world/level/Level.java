// Stand-in: Minecraft's world, a map of blocks.
package net.minecraft.world.level;

import java.util.HashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level extends HashMap<BlockPos, BlockState> {
    public final boolean f_46443_;

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    /**
     * Unset positions read as air; no height limits.
     */
    public BlockState m_8055_(BlockPos pos) { return getOrDefault(pos, Blocks.AIR); }
}
