// Stand-in: Minecraft's nether portal shape.
package net.minecraft.world.level.portal;

import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class PortalShape {
    private final Level level;
    private final Direction right;
    private BlockPos corner;
    private final int width, height;

    private PortalShape(Level level, Direction right, BlockPos pos) {
        this.level = level;
        this.right = right;
        corner = pos;
        corner = at(0, 1 - airRun(0, -1));
        corner = at(1 - airRun(-1, 0), 0);
        width = airRun(1, 0);
        height = airRun(0, 1);
    }

    public static Optional<PortalShape> m_77708_(Level level, BlockPos pos, Direction.Axis axis) {
        // Only air at pos is required; Minecraft also filters out invalid shapes.
        return Optional.of(new PortalShape(level, axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH, pos))
            .filter(shape -> level.m_8055_(pos) == Blocks.AIR);
    }

    public boolean m_77698_() {
        boolean whole = width > 1 && width < 22 && height > 2 && height < 22;
        for (int i = -1; i <= width; i++) {
            for (int j = -1; j <= height; j++) {
                boolean side = i < 0 || i == width, cap = j < 0 || j == height;
                // Interior must be plain air; Minecraft also accepts fire or portal blocks.
                whole &= side && cap || level.m_8055_(at(i, j)) == (side || cap ? Blocks.f_50080_ : Blocks.AIR);
            }
        }
        return whole;
    }

    public void m_77743_() {
        for (int i = 0; i < width * height; i++) {
            level.put(at(i % width, i / width), Blocks.NETHER_PORTAL);
        }
    }

    private BlockPos at(int across, int up) { return corner.relative(right, across).relative(Direction.UP, up); }

    private int airRun(int across, int up) {
        int n = 0;
        while (n < 22 && level.m_8055_(at(n * across, n * up)) == Blocks.AIR) {
            n++;
        }
        return n;
    }
}
