// Stand-in for Cloth Config's settings screen: shown as text, changed by label, saved as Save does.
package me.shedaniel.clothconfig2.api;

import java.util.stream.Stream;

import net.minecraft.client.gui.screens.Screen;

public class ClothConfigScreen extends Screen {
    private final ConfigBuilder builder;

    ClothConfigScreen(ConfigBuilder builder) {
        super(builder.title);
        this.builder = builder;
    }

    private Stream<AbstractConfigListEntry<?>> entries() { return builder.categories.values().stream().flatMap(category -> category.entries().stream()); }

    public AbstractConfigListEntry<?> getEntry(String fieldName) {
        // An unknown label throws NoSuchElementException here; Cloth Config's screen has no lookup
        // of entries by label.
        return entries().filter(entry -> entry.fieldName.getString().equals(fieldName)).findFirst().orElseThrow();
    }

    public void save() {
        entries().forEach(AbstractConfigListEntry::save);
        builder.savingRunnable.run();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("== " + title.getString() + " ==");
        builder.categories.values().forEach(category -> {
            text.append("\n[").append(category.name().getString()).append(']');
            category.entries().forEach(entry -> text.append("\n  ").append(entry));
        });
        return text.toString();
    }
}
