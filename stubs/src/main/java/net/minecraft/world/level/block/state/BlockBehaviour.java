// Stand-in for the game's BlockBehaviour and its BlockStateBase.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public abstract class BlockBehaviour {
    private final int lightDampening;
    private final int lightEmission;

    protected BlockBehaviour(int lightDampening, int lightEmission) {
        this.lightDampening = lightDampening;
        this.lightEmission = lightEmission;
    }

    public abstract static class BlockStateBase {
        private final Block block;

        protected BlockStateBase(Block block) { this.block = block; }

        public Block getBlock() { return block; }

        public boolean isAir() { return block == Blocks.AIR; }

        public int getLightDampening() { return ((BlockBehaviour) block).lightDampening; }

        public int getLightEmission() { return ((BlockBehaviour) block).lightEmission; }
    }
}
