package com.daltevex.properties;

/**
 * The old and new value of a changed property.
 */
public class PropertyEvent<T> {
    private final T oldValue;
    private final T newValue;

    /**
     * Either value may be null, for example when a property changes from null or to null.
     */
    public PropertyEvent(T oldValue, T newValue) {
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public T getOldValue() {
        return oldValue;
    }

    public T getNewValue() {
        return newValue;
    }
}
