// Stand-in for the game's Fluids.
package net.minecraft.world.level.material;

public class Fluids {
    public static final LavaFluid LAVA = new LavaFluid();
}
