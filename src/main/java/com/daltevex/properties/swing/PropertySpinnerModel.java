/*
 * Adapts a mutable numeric property to a Swing spinner: the property holds the value, and the
 * model reads and writes it instead of keeping a value of its own. Writes are clamped to the
 * optional min and max and stored as doubles. Next and previous values snap to the nearest
 * multiple of the step before stepping. A listener on the property fires the spinner's state
 * change, so the spinner's change listeners hear of any property change, including one made on the
 * property directly.
 */
package com.daltevex.properties.swing;

import com.daltevex.properties.MutableProperty;
import com.daltevex.properties.PropertyEvent;
import com.daltevex.properties.PropertyListener;

import javax.swing.SpinnerNumberModel;

public class PropertySpinnerModel extends SpinnerNumberModel {

    private MutableProperty property;
    private Number stepSize;
    private final Double min, max;

    /**
     * True while the property listener is firing. During that time a further property change does
     * not fire again, and setValue ignores writes.
     */
    private boolean updating = false;

    final PropertyListener listener = new PropertyListener() {
        @Override
        public void propertyChanged(PropertyEvent event) {
            if (!updating) {
                updating = true;
                fireStateChanged();
            }
            updating = false;
        }
    };

    public PropertySpinnerModel(MutableProperty property) {
        // Without bounds the value is not clamped, and the step is 1 unless a step size is set.
        this(property, null, null, null);
    }

    public PropertySpinnerModel(MutableProperty property, Number stepSize, Double min, Double max) {
        this.property = property;
        this.stepSize = stepSize;
        this.min = min;
        this.max = max;
        setProperty(property);
    }

    private Object getSelf() {
        return this;
    }

    @Override
    public Object getValue() {
        if (property != null) {
            return property.getValue();
        }
        return null;
    }

    @Override
    public void setValue(Object value) {
        if (!updating) {
            if (!(value instanceof Number))
                throw new IllegalArgumentException();
            double newValue = ((Number) value).doubleValue();
            if (min != null && newValue < min) {
                newValue = min;
            }
            if (max != null && newValue > max) {
                newValue = max;
            }
            // No state change is fired here; spinner listeners learn of the write only through the
            // property's notification to the listener field.
            property.setValue(newValue);
        }
    }

    @Override
    public Number getStepSize() {
        if (stepSize != null) {
            return stepSize;
        }
        else if (min == null || max == null) {
            return super.getStepSize();
        }
        else {
            // For ranges of at least 1, the step is a hundredth of the largest power of ten not
            // above the range. For example, min 0 and max 250 give a log10 of about 2.4, so p is 2
            // and the step is 100 / 100 = 1.
            double range = max - min;
            int p = (int) Math.log10(range);
            return Math.pow(10, p) / 100;
        }
    }

    @Override
    public void setStepSize(Number stepSize) {
        this.stepSize = stepSize.doubleValue();
        super.setStepSize(stepSize);
    }

    @Override
    public Comparable getMinimum() {
        return min;
    }

    @Override
    public Comparable getMaximum() {
        return max;
    }

    @Override
    public Object getNextValue() {
        if (property != null) {
            double value = ((Number) property.getValue()).doubleValue();
            return getNext(value);
        } else {
            return null;
        }
    }

    @Override
    public Object getPreviousValue() {
        if (property != null) {
            double value = ((Number) property.getValue()).doubleValue();
            return getPrevious(value);
        } else {
            return null;
        }
    }

    private Object getNext(double value) {

        // The value first snaps to the nearest step multiple. With a step of 1, the value 2.4 goes
        // to 2 and then to 3, while 2.6 goes to 3 and then to 4.
        double roundValue = Math.round(value / getStepSize().doubleValue()) * getStepSize().doubleValue();

        if (max == null || roundValue + getStepSize().doubleValue() <= max) {
            return roundValue + getStepSize().doubleValue();
        } else {
            return max;
        }
    }

    private Object getPrevious(double value) {
        double roundValue = Math.round(value / getStepSize().doubleValue()) * getStepSize().doubleValue();

        // If stepping down would land at or below min, min itself is returned.
        if (min == null || roundValue - getStepSize().doubleValue() > min) {
            return roundValue - getStepSize().doubleValue();
        } else {
            return min;
        }
    }

    public void setProperty(MutableProperty property) {
        if (this.property != null) {
            this.property.removePropertyListener(listener);
        }
        this.property = property;
        property.addPropertyListener(listener);

        fireStateChanged();
    }

}
