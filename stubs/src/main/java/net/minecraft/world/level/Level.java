// Stand-in for the game's Level: a dimension of the world, known by its key.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public record Level(ResourceKey<Level> dimension) {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create("minecraft:overworld");
    public static final ResourceKey<Level> NETHER = ResourceKey.create("minecraft:the_nether");
    public static final ResourceKey<Level> END = ResourceKey.create("minecraft:the_end");
}
