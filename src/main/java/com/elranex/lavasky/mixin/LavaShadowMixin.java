/*
 * Stops lava from dampening light when the shadow setting is off, by returning 0 from
 * getLightDampening for lava block states before vanilla computes a value. This covers all lava,
 * not only lava placed in the sky.
 */
package com.elranex.lavasky.mixin;

import com.elranex.lavasky.LavaSky;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockBehaviour.BlockStateBase.class)
public abstract class LavaShadowMixin {
    @Shadow
    public abstract Block getBlock();

    @Inject(method = "getLightDampening", at = @At("HEAD"), cancellable = true)
    public void removeLavaShadows(CallbackInfoReturnable<Integer> cir) {
        // The setting is checked first, so getBlock is only called when shadows are off.
        if (!LavaSky.config().lavaCastsShadow() && this.getBlock() == Blocks.LAVA) {
            cir.setReturnValue(0);
        }
    }
}
