// Stand-in for the game's Blocks, with the game's light values for these blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block(0, 0);
    public static final Block STONE = new Block(15, 0);
    public static final Block LAVA = new Block(1, 15);
}
