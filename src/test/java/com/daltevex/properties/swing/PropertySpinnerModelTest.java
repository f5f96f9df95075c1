/*
 * Checks a spinner model backed by a property. With the step left null it steps by 0.1 from 1.0,
 * and with bounds 0 to 10 it clamps values into the range. It rejects non-numbers, and without
 * bounds it takes any value and steps by 1.
 */
package com.daltevex.properties.swing;

import com.daltevex.properties.implementation.SimpleProperties;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class PropertySpinnerModelTest {

    private final SimpleProperties properties = new SimpleProperties();
    private final PropertySpinnerModel spinner;

    PropertySpinnerModelTest() {
        properties.addProperty("zoom", 1.0);
        // Null step, minimum 0.0, maximum 10.0.
        spinner = new PropertySpinnerModel(properties.getProperty("zoom"), null, 0.0, 10.0);
    }

    @Test
    void stepsOnTheDerivedStepAndClampsIntoTheBounds() {
        int[] changes = {0};
        spinner.addChangeListener(e -> changes[0]++);

        assertEquals(1.1, (Double) spinner.getNextValue(), 1e-9);
        assertEquals(0.9, (Double) spinner.getPreviousValue(), 1e-9);

        // 12 lies above the maximum, so 10.0 is stored and one change event follows.
        spinner.setValue(12);
        assertEquals(10.0, properties.getValue("zoom"));
        assertEquals(1, changes[0]);
    }

    @Test
    void rejectsNonNumbersAndStaysAtTheMaximum() {
        // A String is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> spinner.setValue("big"));
        properties.setValue("zoom", 10.0);
        // At the maximum, the next value stays 10.0 instead of going past it.
        assertEquals(10.0, spinner.getNextValue());
    }

    @Test
    void withoutBoundsTakesAnyValueAndStepsByOne() {
        PropertySpinnerModel unbounded = new PropertySpinnerModel(properties.getProperty("zoom"));
        // No bounds, so -50 is kept; the property then holds it as a Double.
        unbounded.setValue(-50);
        assertEquals(-50.0, properties.getValue("zoom"));
        assertEquals(-49.0, ((Number) unbounded.getNextValue()).doubleValue());
        assertEquals(-51.0, ((Number) unbounded.getPreviousValue()).doubleValue());
    }
}
