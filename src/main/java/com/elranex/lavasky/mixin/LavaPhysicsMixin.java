/*
 * Turns off random ticks for lava when the lava ticking setting is off, by making
 * isRandomlyTicking return false at method entry; when the setting is on, vanilla's answer stands.
 */
package com.elranex.lavasky.mixin;

import com.elranex.lavasky.LavaSky;

import net.minecraft.world.level.material.LavaFluid;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LavaFluid.class)
public abstract class LavaPhysicsMixin {

    @Inject(method = "isRandomlyTicking", at = @At("HEAD"), cancellable = true)
    public void disableLavaRandomTicks(CallbackInfoReturnable<Boolean> cir) {
        if (!LavaSky.config().lavaTicking()) {
            cir.setReturnValue(false);
        }
    }
}
