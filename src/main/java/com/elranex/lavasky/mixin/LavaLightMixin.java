/*
 * At the start of every block state's light emission lookup, lava returns 0 and skips the game's
 * method while the config says lava emits no light; otherwise the game's own value stands.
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
public abstract class LavaLightMixin {
    /**
     * Mixin binds this to the target state's getBlock, so it names the queried state's block.
     */
    @Shadow
    public abstract Block getBlock();

    /**
     * When light emission is disabled, every lava state emits no light. Read on every call.
     */
    @Inject(method = "getLightEmission", at = @At("HEAD"), cancellable = true)
    public void removeLavaLight(CallbackInfoReturnable<Integer> cir) {
        if (!LavaSky.config().lavaEmitsLight() && this.getBlock() == Blocks.LAVA) {
            cir.setReturnValue(0);
        }
    }
}
