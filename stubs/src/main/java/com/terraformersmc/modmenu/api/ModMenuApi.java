// Stand-in for Mod Menu's API, the "modmenu" entrypoint; by default a mod opens no screen.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    default ConfigScreenFactory<?> getModConfigScreenFactory() { return parent -> null; }
}
