/*
 * Holds one typed value that listeners may watch for changes.
 */
package com.daltevex.properties;

public interface Property<T> {

    T getValue();

    void addPropertyListener(PropertyListener<T> listener);
    void removePropertyListener(PropertyListener<T> listener);
}
