// Stand-in for the game's StructureManager; the mod only passes it on.
package net.minecraft.world.level;

public class StructureManager {
}
