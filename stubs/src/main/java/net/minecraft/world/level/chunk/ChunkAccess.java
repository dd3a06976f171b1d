// Stand-in for the game's ChunkAccess: block states, air where none was set.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public record ChunkAccess(ChunkPos getPos, Map<BlockPos, BlockState> states) {
    public ChunkAccess(ChunkPos pos) { this(pos, new HashMap<>()); }

    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Flags is ignored and only the map changes, whereas the game's chunks also update heightmaps
     * and lighting.
     */
    public BlockState setBlockState(BlockPos pos, BlockState state, int flags) { return states.put(pos.immutable(), state); }
}
