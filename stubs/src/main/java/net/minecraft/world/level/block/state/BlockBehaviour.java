// Stand-in for the game's BlockBehaviour and its BlockStateBase, with the game's light values.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public abstract class BlockBehaviour {
    public abstract static class BlockStateBase {
        private final Block block;

        protected BlockStateBase(Block block) { this.block = block; }

        public Block getBlock() { return block; }

        public boolean isAir() { return block == Blocks.AIR; }

        /**
         * Fixed per block here; the game derives them from block settings.
         */
        public int getLightDampening() { return block == Blocks.AIR ? 0 : block == Blocks.LAVA ? 1 : 15; }

        public int getLightEmission() { return block == Blocks.LAVA ? 15 : 0; }
    }
}
