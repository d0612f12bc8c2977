// Stand-in: Minecraft's block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos m_121945_(Direction direction) { return relative(direction, 1); }

    public BlockPos relative(Direction d, int steps) { return new BlockPos(x + d.x * steps, y + d.y * steps, z + d.z * steps); }
}
