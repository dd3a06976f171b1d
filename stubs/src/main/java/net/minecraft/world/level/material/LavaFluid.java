// Stand-in for the game's LavaFluid: lava ticks randomly, as in the game.
package net.minecraft.world.level.material;

public class LavaFluid extends Fluid {
    public boolean isRandomlyTicking() { return true; }
}
