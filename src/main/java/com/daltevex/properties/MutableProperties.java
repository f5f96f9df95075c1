package com.daltevex.properties;

public interface MutableProperties extends Properties{
    /**
     * Adds a new property.
     *
     * @param name      key
     * @param value     initial value
     * @param <T> the kind of object stored in the property
     * @return property object
     */
    <T> MutableProperty<T> addProperty(String name, T value);

    <T> MutableProperty<T> replaceProperty(String name, MutableProperty<T> property);

    /**
     * Sets the value for the property.
     */
    void setValue(String name, Object value);

    /**
     * Narrows the return type so callers get a property whose value they can set.
     */
    MutableProperty getProperty(String name);
}
