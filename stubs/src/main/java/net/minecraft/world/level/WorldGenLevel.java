// Stand-in for the game's WorldGenLevel: it records scheduled ticks and runs none.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.material.Fluid;

public record WorldGenLevel(Level getLevel, RandomSource getRandom, List<BlockPos> scheduledTicks) {
    public WorldGenLevel(Level level, RandomSource random) { this(level, random, new ArrayList<>()); }

    public void scheduleTick(BlockPos pos, Fluid fluid, int delay) { scheduledTicks.add(pos); }
}
