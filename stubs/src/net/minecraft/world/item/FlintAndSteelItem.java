// Stand-in: Minecraft's flint and steel.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;

public class FlintAndSteelItem {
    public InteractionResult useOn(UseOnContext context) {
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        if (context.m_43725_().m_8055_(pos) != Blocks.AIR) {
            return InteractionResult.FAIL;
        }
        // Placed fire never builds a portal here, unlike Minecraft's fire.
        context.m_43725_().put(pos, Blocks.FIRE);
        return InteractionResult.m_19078_(context.m_43725_().f_46443_);
    }
}
