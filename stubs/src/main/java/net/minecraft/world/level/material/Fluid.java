// Stand-in for the game's Fluid.
package net.minecraft.world.level.material;

public abstract class Fluid {
}
