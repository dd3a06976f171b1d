/*
 * Builds a Cloth Config settings screen over the shared config instance, with one slider and three
 * toggles in a single General category. Each entry starts from the instance's current value and
 * has a save consumer that calls the matching setter. The saving runnable then writes the whole
 * instance to the properties file through save. Closing the screen returns to the parent that was
 * passed in.
 */
package com.elranex.lavasky.config;

import com.elranex.lavasky.LavaSky;
import com.elranex.lavasky.LavaSkyConfig;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class LavaSkyConfigScreen {
    private LavaSkyConfigScreen() {
    }

    /**
     * Reads LavaSky.config() each time a screen is built, so edits land on the same instance the
     * mixins read.
     */
    public static Screen create(Screen parent) {
        LavaSkyConfig config = LavaSky.config();
        ConfigBuilder builder = ConfigBuilder.create()
            .setParentScreen(parent)
            .setTitle(Component.literal("Lava Sky Settings"))
            .setSavingRunnable(config::save);

        ConfigCategory general = builder.getOrCreateCategory(Component.literal("General"));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // The slider's bounds match the config's clamp range, so values from it pass through
        // setMaxLavaDepth's clamp unchanged.
        general.addEntry(entryBuilder.startIntSlider(
                Component.literal("Lava depth"),
                config.maxLavaDepth(),
                LavaSkyConfig.MIN_LAVA_DEPTH,
                LavaSkyConfig.MAX_LAVA_DEPTH
            )
            .setDefaultValue(LavaSkyConfig.DEFAULT_MAX_LAVA_DEPTH)
            .setTextGetter(value -> Component.literal(value + " block" + (value == 1 ? "" : "s")))
            .setTooltip(Component.literal("Maximum random lava depth generated per sky column."))
            .setSaveConsumer(config::setMaxLavaDepth)
            .build());

        general.addEntry(entryBuilder.startBooleanToggle(Component.literal("Lava ticking"), config.lavaTicking())
            .setDefaultValue(LavaSkyConfig.DEFAULT_LAVA_TICKING)
            .setTooltip(Component.literal("Enables lava fluid ticks and random fire checks."))
            .setSaveConsumer(config::setLavaTicking)
            .build());

        general.addEntry(entryBuilder.startBooleanToggle(Component.literal("Lava casts shadow"), config.lavaCastsShadow())
            .setDefaultValue(LavaSkyConfig.DEFAULT_LAVA_CASTS_SHADOW)
            .setTooltip(Component.literal("Lets sky lava block sunlight when enabled."))
            .setSaveConsumer(config::setLavaCastsShadow)
            .build());

        general.addEntry(entryBuilder.startBooleanToggle(Component.literal("Lava emits light"), config.lavaEmitsLight())
            .setDefaultValue(LavaSkyConfig.DEFAULT_LAVA_EMITS_LIGHT)
            .setTooltip(Component.literal("Lets sky lava emit block light when enabled."))
            .setSaveConsumer(config::setLavaEmitsLight)
            .build());

        return builder.build();
    }
}
