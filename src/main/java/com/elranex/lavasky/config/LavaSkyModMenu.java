package com.elranex.lavasky.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/** Hands the settings screen to Mod Menu's mod list, through the "modmenu" entrypoint. */
public class LavaSkyModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return LavaSkyConfigScreen::create;
    }
}
