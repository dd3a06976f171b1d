// Stand-in for the game's ResourceKey: a named key, such as a dimension's.
package net.minecraft.resources;

public record ResourceKey<T>(String location) {
    public static <T> ResourceKey<T> create(String location) { return new ResourceKey<>(location); }
}
