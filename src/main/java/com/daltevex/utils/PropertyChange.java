package com.daltevex.utils;

import java.beans.PropertyChangeListener;

/**
 * Implemented by a bean that reports changes of its own properties.
 */
public interface PropertyChange {

    /**
     * Listeners registered here receive only changes to the named property.
     */
    void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);
}
