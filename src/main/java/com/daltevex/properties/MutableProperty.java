package com.daltevex.properties;

/**
 * A single observable value that can be set.
 */
public interface MutableProperty<T> extends Property<T> {

    /**
     * SimpleProperty notifies its listeners only when the new value is not equal to the current
     * one.
     */
    void setValue(T value);
}
