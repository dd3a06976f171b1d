/*
 * Mod entry point that loads the settings once, when this class initializes, and hands the same
 * instance to every caller of config(); the initialize hook only logs the loaded values.
 */
package com.elranex.lavasky;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LavaSky implements ModInitializer {
    public static final String MOD_ID = "lava-sky";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    /**
     * Built during static initialization, so the file is read and rewritten before onInitialize
     * logs these values.
     */
    private static final LavaSkyConfig CONFIG = LavaSkyConfig.load();

    public static LavaSkyConfig config() {
        return CONFIG;
    }

    @Override
    public void onInitialize() {
        LOGGER.info(
            "Loaded Lava Sky with max lava depth {}, lava ticking {}, lava casts shadow {}",
            CONFIG.maxLavaDepth(),
            CONFIG.lavaTicking(),
            CONFIG.lavaCastsShadow()
        );
    }
}
