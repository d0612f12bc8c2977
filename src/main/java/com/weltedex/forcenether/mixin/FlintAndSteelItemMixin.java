package com.weltedex.forcenether.mixin;

import com.weltedex.forcenether.ForceNetherMod;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.PortalShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FlintAndSteelItem.class)
public abstract class FlintAndSteelItemMixin {

    /**
     * Inject at the beginning of useOn to force portal creation.
     * This is triggered when right-clicking with Flint & Steel.
     */
    @Inject(method = "useOn", at = @At("HEAD"), cancellable = true)
    private void forceNetherPortalCreation(
            UseOnContext context,
            CallbackInfoReturnable<InteractionResult> cir) {

        // Runs at the head of useOn, before any vanilla logic. Setting a return value through cir
        // cancels the rest of the method.
        Level level = context.m_43725_();
        BlockPos clickedPos = context.m_8083_();
        BlockState clickedState = level.m_8055_(clickedPos);

        // Only trigger on server side and when clicking obsidian
        if (!level.f_46443_ && clickedState.m_60713_(Blocks.f_50080_)) {
            // Calculate the offset position (where fire would be placed)
            BlockPos firePos = clickedPos.m_121945_(context.m_43719_());

            // Try to create portal on both X and Z axes
            if (tryCreatePortal(level, firePos)) {
                ForceNetherMod.LOGGER.info("ForceNether: Portal created at {}", firePos);
                // Reached only after a portal was built, so vanilla fire placement is skipped.
                // Otherwise useOn continues unchanged and lights fire normally.
                cir.setReturnValue(InteractionResult.m_19078_(level.f_46443_));
            }
        }
    }

    /**
     * Attempt to create a portal at the given position.
     * Tries both X and Z axis orientations.
     *
     * @param level The world level
     * @param pos The position to attempt portal creation
     * @return true if a portal was created, false otherwise
     */
    private boolean tryCreatePortal(Level level, BlockPos pos) {
        // Try X axis first
        Optional<PortalShape> portalX = PortalShape.m_77708_(level, pos, Direction.Axis.X);
        // X is checked first, so when both axes fit, the portal is built along X. Z is tried only
        // when X finds no shape or fails the check.
        if (portalX.isPresent() && portalX.get().m_77698_()) {
            portalX.get().m_77743_();
            ForceNetherMod.LOGGER.debug("ForceNether: Created portal with X axis at {}", pos);
            return true;
        }

        // Try Z axis if X failed
        Optional<PortalShape> portalZ = PortalShape.m_77708_(level, pos, Direction.Axis.Z);
        if (portalZ.isPresent() && portalZ.get().m_77698_()) {
            portalZ.get().m_77743_();
            ForceNetherMod.LOGGER.debug("ForceNether: Created portal with Z axis at {}", pos);
            return true;
        }

        // No portal fits on either axis, so the caller leaves vanilla behaviour untouched.
        return false;
    }
}
