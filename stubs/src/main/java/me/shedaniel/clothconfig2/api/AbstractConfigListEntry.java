// Stand-in for Cloth Config's slider and toggle builders and entries, one class for all four.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

public class AbstractConfigListEntry<T> {
    final Component fieldName;
    final Function<String, T> parser;
    T value;
    T defaultValue;
    Component tooltip;
    Function<T, Component> textGetter = value -> Component.literal(String.valueOf(value));
    Consumer<T> saveConsumer;

    AbstractConfigListEntry(Component fieldName, T value, Function<String, T> parser) {
        this.fieldName = fieldName;
        this.value = value;
        this.parser = parser;
    }

    public AbstractConfigListEntry<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public AbstractConfigListEntry<T> setTooltip(Component tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public AbstractConfigListEntry<T> setTextGetter(Function<T, Component> textGetter) {
        this.textGetter = textGetter;
        return this;
    }

    public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public AbstractConfigListEntry<T> build() { return this; }

    public void setValue(String text) { value = parser.apply(text); }

    /**
     * With no save consumer set, this throws in the stub, whereas Cloth Config's entries skip a
     * null consumer.
     */
    void save() { saveConsumer.accept(value); }

    @Override
    public String toString() {
        return fieldName.getString() + ": " + textGetter.apply(value).getString()
            + " (default " + textGetter.apply(defaultValue).getString() + ") - " + tooltip.getString();
    }
}
