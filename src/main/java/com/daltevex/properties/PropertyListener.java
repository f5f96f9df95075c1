package com.daltevex.properties;

/**
 * SimpleProperty calls this after storing the new value, on the caller's thread.
 */
public interface PropertyListener<T> {
    /**
     * Called after the property's value has changed.
     */
    void propertyChanged(PropertyEvent<T> event);
}
