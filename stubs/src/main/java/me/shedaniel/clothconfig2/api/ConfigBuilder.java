// Stand-in for Cloth Config's ConfigBuilder: a settings screen's title, categories and saving runnable.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder {
    final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    Component title;
    Runnable savingRunnable;

    public static ConfigBuilder create() { return new ConfigBuilder(); }

    /**
     * The parent is ignored in this stub, whereas Cloth Config keeps it and returns to it when the
     * screen closes.
     */
    public ConfigBuilder setParentScreen(Screen parent) { return this; }

    public ConfigBuilder setTitle(Component title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigCategory getOrCreateCategory(Component name) {
        return categories.computeIfAbsent(name.getString(), key -> new ConfigCategory(name, new ArrayList<>()));
    }

    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }

    public Screen build() { return new ClothConfigScreen(this); }
}
