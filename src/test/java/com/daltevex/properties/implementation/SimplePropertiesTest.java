/*
 * Checks that a properties container reports, under the property's name, each value change made
 * through setValue and each replaceProperty. It also checks that a replaced property is no longer
 * listened to and that setting an equal value sends nothing.
 */
package com.daltevex.properties.implementation;

import com.daltevex.properties.MutableProperty;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SimplePropertiesTest {

    private final SimpleProperties properties = new SimpleProperties();
    private final List<String> changes = new ArrayList<>();

    SimplePropertiesTest() {
        // Records each event as name:old->new for simple comparison.
        properties.addPropertiesListener((name, event) -> changes.add(name + ":" + event.getOldValue() + "->" + event.getNewValue()));
    }

    @Test
    void listenersHearSetValueAndReplaceProperty() {
        properties.addProperty("size", 1);
        properties.setValue("size", 2);
        // Replacing counts as a change from the old property's 2 to the new property's 5.
        properties.replaceProperty("size", SimpleProperty.newInstance(5));

        assertEquals(List.of("size:1->2", "size:2->5"), changes);
        assertEquals(5, properties.getValue("size"));
    }

    @Test
    void replacedPropertyAndEqualValuesSendNothing() {
        MutableProperty<Integer> old = properties.addProperty("size", 1);
        properties.replaceProperty("size", SimpleProperty.newInstance(5));
        changes.clear();

        // The detached property changes on its own; the container no longer hears it.
        old.setValue(9);
        // The current value is already 5, so nothing is sent.
        properties.setValue("size", 5);
        assertEquals(List.of(), changes);
    }
}
