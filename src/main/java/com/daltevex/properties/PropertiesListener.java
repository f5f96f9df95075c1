/*
 * Receives a changed property's name together with its change event.
 */
package com.daltevex.properties;

public interface PropertiesListener {
    void propertyChanged(String name, PropertyEvent event);
}
