// Stand-in for Mod Menu's API: the "modmenu" entrypoint through which a mod hands its settings
// screen to the game's mod list. By default a mod opens no screen.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    default ConfigScreenFactory<?> getModConfigScreenFactory() { return parent -> null; }
}
