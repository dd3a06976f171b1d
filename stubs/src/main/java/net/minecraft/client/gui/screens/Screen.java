// Stand-in for the game's Screen: a titled screen, which the stand-in does not draw.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;

    protected Screen(Component title) { this.title = title; }
}
