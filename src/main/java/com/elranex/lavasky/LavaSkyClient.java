/*
 * Client entry point; its initialization hook does nothing.
 */
package com.elranex.lavasky;

import net.fabricmc.api.ClientModInitializer;

public class LavaSkyClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
