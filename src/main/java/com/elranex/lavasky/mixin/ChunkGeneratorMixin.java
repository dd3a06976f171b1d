/*
 * Adds lava to each chunk by running after ChunkGenerator.applyBiomeDecoration, only in the
 * Overworld, the End and the Nether. In the Overworld and the End it walks down each column from a
 * fixed top height for a random count of positions, from 1 to the configured maximum, and turns
 * air among them into lava. In the Nether it places one lava block at the highest air block at or
 * below y 127 in each column. When lava ticking is on, each placed block also gets a lava fluid
 * tick scheduled with no delay, so it can start flowing.
 */
package com.elranex.lavasky.mixin;

import com.elranex.lavasky.LavaSky;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ChunkGenerator.class)
public class ChunkGeneratorMixin { 
    
    /**
     * TAIL runs after the vanilla decoration has finished, so only air still left after features
     * are placed is filled.
     */
    @Inject(method = "applyBiomeDecoration", at = @At("TAIL"))
    public void injectLavaSky(WorldGenLevel world, ChunkAccess chunk, StructureManager structureManager, CallbackInfo ci) {
        // Only the vanilla dimensions get sky lava
        ResourceKey<Level> dimension = world.getLevel().dimension();
        if (dimension != Level.OVERWORLD &&
            dimension != Level.END && 
            dimension != Level.NETHER) return;

        int startX = chunk.getPos().getMinBlockX();
        int startZ = chunk.getPos().getMinBlockZ();
        BlockState lava = Blocks.LAVA.defaultBlockState();

        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        // The settings are read once per chunk, so a change made during generation takes effect
        // from the next chunk.
        int maxLavaDepth = LavaSky.config().maxLavaDepth();
        boolean lavaTicking = LavaSky.config().lavaTicking();
        RandomSource random = world.getRandom();
        
        if (dimension == Level.OVERWORLD) {
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    // nextInt(max) gives 0..max-1, so adding 1 gives 1..max; with the default 4,
                    // each column checks 1 to 4 positions.
                    int depth = random.nextInt(maxLavaDepth) + 1;

                    for (int i = 0; i < depth; i++) {
                        // Counts down from y 319: depth 3 checks y 319, 318 and 317, and non-air
                        // positions are skipped without ending the loop.
                        mutable.set(startX + x, 319 - i, startZ + z);
                        
                        if (chunk.getBlockState(mutable).isAir()) {
                            chunk.setBlockState(mutable, lava, 3);
                            // immutable() takes a fixed copy because the mutable cursor is moved
                            // for the next block.
                            if (lavaTicking) world.scheduleTick(mutable.immutable(), Fluids.LAVA, 0);
                        }
                    }
                }
            }
        }
        else if (dimension == Level.END) { 
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    int depth = random.nextInt(maxLavaDepth) + 1;
                    
                    for (int i = 0; i < depth; i++) {
                        // End columns start at y 255 instead, with the same random depth rule.
                        mutable.set(startX + x, 255 - i, startZ + z);
                        
                        if (chunk.getBlockState(mutable).isAir()) {
                            chunk.setBlockState(mutable, lava, 3);
                            if (lavaTicking) world.scheduleTick(mutable.immutable(), Fluids.LAVA, 0);
                        }
                    }
                }
            }
        }
        else if (dimension == Level.NETHER) {
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    // Stops at the first air block found scanning down, so each column gets at
                    // most one lava block, and a column with no air at or below 127 gets none.
                    for (int y = 127; y >= 0; y--) {
                        mutable.set(startX + x, y, startZ + z);

                        if (chunk.getBlockState(mutable).isAir()) {
                            chunk.setBlockState(mutable, lava, 3);
                            if (lavaTicking) world.scheduleTick(mutable.immutable(), Fluids.LAVA, 0);
                            break;
                        }
                    }
                }
            }
        }
    }
}
