// Stand-in for the loader's FabricLoader: the config folder, and the entrypoints that
// fabric.mod.json names, created through the launcher's class loader.
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private Path gameDir;
    private ClassLoader classLoader;

    public static FabricLoader getInstance() { return INSTANCE; }

    public void setup(Path gameDir, ClassLoader classLoader) {
        this.gameDir = gameDir;
        this.classLoader = classLoader;
    }

    public Path getConfigDir() { return gameDir.resolve("config"); }

    public static JsonObject modJson() throws Exception {
        try (Reader reader = new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"))) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /**
     * Reads only this build's fabric.mod.json, unlike the loader, which gathers every loaded mod's
     * entrypoints; an absent key throws here, where the loader gives an empty list.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            for (JsonElement name : modJson().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                entrypoints.add(type.cast(Class.forName(name.getAsString(), true, classLoader).getDeclaredConstructor().newInstance()));
            }
        } catch (Exception exception) {
            throw new IllegalStateException("Could not create the " + key + " entrypoints", exception);
        }
        return entrypoints;
    }
}
