/*
 * Read-only named values that report changes to registered properties listeners.
 */
package com.daltevex.properties;

public interface Properties {
    Object getValue(String name);

    void addPropertiesListener(PropertiesListener listener);
    void removePropertiesListener(PropertiesListener listener);

    Property getProperty(String name);
}
