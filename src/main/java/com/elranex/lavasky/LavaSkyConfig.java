/*
 * Holds the four mod settings and keeps them in a properties file in the loader's config
 * directory. load starts from the defaults, overlays the keys found in the file, then parses and
 * clamps them into an instance. After a successful read, or when there is no file, it writes the
 * normalized values back. Setters change only the in-memory instance, and save rewrites the file
 * from it. The instance from load is the one LavaSky.config returns, so setter changes reach every
 * later reader.
 */
package com.elranex.lavasky;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public final class LavaSkyConfig {
    public static final int DEFAULT_MAX_LAVA_DEPTH = 4;
    /**
     * Inclusive bounds for maxLavaDepth. Parsing and the setter both clamp into 1..64, which keeps
     * random.nextInt(maxLavaDepth) in world generation from getting a zero bound.
     */
    public static final int MIN_LAVA_DEPTH = 1;
    public static final int MAX_LAVA_DEPTH = 64;
    public static final boolean DEFAULT_LAVA_TICKING = true;
    public static final boolean DEFAULT_LAVA_CASTS_SHADOW = false;
    public static final boolean DEFAULT_LAVA_EMITS_LIGHT = false;

    private int maxLavaDepth;
    private boolean lavaTicking;
    private boolean lavaCastsShadow;
    private boolean lavaEmitsLight;

    private LavaSkyConfig(
        int maxLavaDepth,
        boolean lavaTicking,
        boolean lavaCastsShadow,
        boolean lavaEmitsLight
    ) {
        this.maxLavaDepth = maxLavaDepth;
        this.lavaTicking = lavaTicking;
        this.lavaCastsShadow = lavaCastsShadow;
        this.lavaEmitsLight = lavaEmitsLight;
    }

    public static LavaSkyConfig load() {
        Path configPath = FabricLoader.getInstance()
            .getConfigDir()
            .resolve(LavaSky.MOD_ID + ".properties");

        // Starting from the defaults means any key missing from the file keeps its default string
        // after the file is overlaid.
        Properties properties = defaultProperties();
        if (Files.exists(configPath)) {
            try (Reader reader = Files.newBufferedReader(configPath)) {
                properties.load(reader);
            } catch (IOException exception) {
                // Keys read before the failure are kept, and the remaining keys keep their
                // defaults; the file is left as it is.
                LavaSky.LOGGER.warn("Failed to read Lava Sky config, using defaults", exception);
                return fromProperties(properties);
            }
        }

        // Writing back normalizes the file: maxLavaDepth=100 is stored as 64, a value such as abc
        // becomes 4, and missing keys are added.
        LavaSkyConfig config = fromProperties(properties);
        write(configPath, config);
        return config;
    }

    public int maxLavaDepth() {
        return maxLavaDepth;
    }

    public boolean lavaTicking() {
        return lavaTicking;
    }

    public boolean lavaCastsShadow() {
        return lavaCastsShadow;
    }

    public boolean lavaEmitsLight() {
        return lavaEmitsLight;
    }

    public void setMaxLavaDepth(int maxLavaDepth) {
        // Clamped the same way as parsed values, so 0 becomes 1 and 200 becomes 64.
        this.maxLavaDepth = clampMaxDepth(maxLavaDepth);
    }

    public void setLavaTicking(boolean lavaTicking) {
        this.lavaTicking = lavaTicking;
    }

    public void setLavaCastsShadow(boolean lavaCastsShadow) {
        this.lavaCastsShadow = lavaCastsShadow;
    }

    public void setLavaEmitsLight(boolean lavaEmitsLight) {
        this.lavaEmitsLight = lavaEmitsLight;
    }

    public void save() {
        Path configPath = FabricLoader.getInstance()
            .getConfigDir()
            .resolve(LavaSky.MOD_ID + ".properties");
        write(configPath, this);
    }

    private static Properties defaultProperties() {
        Properties properties = new Properties();
        properties.setProperty("maxLavaDepth", Integer.toString(DEFAULT_MAX_LAVA_DEPTH));
        properties.setProperty("lavaTicking", Boolean.toString(DEFAULT_LAVA_TICKING));
        properties.setProperty("lavaCastsShadow", Boolean.toString(DEFAULT_LAVA_CASTS_SHADOW));
        properties.setProperty("lavaEmitsLight", Boolean.toString(DEFAULT_LAVA_EMITS_LIGHT));
        return properties;
    }

    private static LavaSkyConfig fromProperties(Properties properties) {
        return new LavaSkyConfig(
            parseMaxDepth(properties.getProperty("maxLavaDepth")),
            parseBoolean(properties.getProperty("lavaTicking"), DEFAULT_LAVA_TICKING),
            parseBoolean(properties.getProperty("lavaCastsShadow"), DEFAULT_LAVA_CASTS_SHADOW),
            parseBoolean(properties.getProperty("lavaEmitsLight"), DEFAULT_LAVA_EMITS_LIGHT)
        );
    }

    /**
     * Integer.parseInt throws NumberFormatException on null as well as on non-numbers, so both
     * fall back to 4; out-of-range numbers are clamped rather than rejected.
     */
    private static int parseMaxDepth(String value) {
        try {
            return clampMaxDepth(Integer.parseInt(value));
        } catch (NumberFormatException exception) {
            return DEFAULT_MAX_LAVA_DEPTH;
        }
    }

    private static int clampMaxDepth(int value) {
        // Math.min caps the value at 64, then Math.max raises it to at least 1: -5 gives 1, 10
        // stays 10, 99 gives 64.
        return Math.max(MIN_LAVA_DEPTH, Math.min(MAX_LAVA_DEPTH, value));
    }

    /**
     * Only true or false in any letter case count; anything else, including null or yes, yields
     * the fallback.
     */
    private static boolean parseBoolean(String value, boolean fallback) {
        if ("true".equalsIgnoreCase(value)) {
            return true;
        }
        if ("false".equalsIgnoreCase(value)) {
            return false;
        }
        return fallback;
    }

    /**
     * Builds a fresh Properties holding only these four keys, so any other keys in the existing
     * file are dropped when it is overwritten.
     */
    private static void write(Path configPath, LavaSkyConfig config) {
        Properties properties = new Properties();
        properties.setProperty("maxLavaDepth", Integer.toString(config.maxLavaDepth));
        properties.setProperty("lavaTicking", Boolean.toString(config.lavaTicking));
        properties.setProperty("lavaCastsShadow", Boolean.toString(config.lavaCastsShadow));
        properties.setProperty("lavaEmitsLight", Boolean.toString(config.lavaEmitsLight));

        try {
            // Creates the config directory if it is absent; a failure here or while writing is
            // only logged, and the in-memory values stay in effect.
            Files.createDirectories(configPath.getParent());
            try (Writer writer = Files.newBufferedWriter(configPath)) {
                properties.store(writer, "Lava Sky settings");
            }
        } catch (IOException exception) {
            LavaSky.LOGGER.warn("Failed to write Lava Sky config", exception);
        }
    }
}
