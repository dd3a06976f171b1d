// Stand-in for Cloth Config's ConfigEntryBuilder: starts an int slider or a boolean toggle.
package me.shedaniel.clothconfig2.api;

import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
    /** A slider keeps what the user enters within min..max. */
    public AbstractConfigListEntry<Integer> startIntSlider(Component fieldName, int value, int min, int max) {
        return new AbstractConfigListEntry<>(fieldName, value, text -> Math.max(min, Math.min(max, Integer.parseInt(text))));
    }

    public AbstractConfigListEntry<Boolean> startBooleanToggle(Component fieldName, boolean value) {
        return new AbstractConfigListEntry<>(fieldName, value, Boolean::parseBoolean);
    }
}
