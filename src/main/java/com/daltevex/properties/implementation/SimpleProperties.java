/*
 * Stores mutable properties by name and passes each property's own change events on to the
 * properties-level listeners, tagged with that name. Every stored property gets its own
 * NamedPropertyListener, kept in a second map under the same name so it can be detached when the
 * property is replaced. For an unknown name, getProperty returns null, while getValue and setValue
 * throw NullPointerException.
 */
package com.daltevex.properties.implementation;

import com.daltevex.properties.MutableProperties;
import com.daltevex.properties.MutableProperty;
import com.daltevex.properties.PropertyEvent;
import com.daltevex.properties.PropertyListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation for the {@link com.daltevex.properties.Properties} interface using a simple hash map as storage.
 */
public class SimpleProperties extends AbstractProperties implements MutableProperties {

    private final Map<String, MutableProperty> propertyMap = new HashMap<String, MutableProperty>();
    private final Map<String, PropertyListener> listenerMap = new HashMap<String, PropertyListener>();

    /**
     * Creates a new property object.
     *
     * @param name key
     * @param value    initial value
     * @param <T> the kind of object stored in the property
     * @return mutable property object
     */
    @Override
    public <T> MutableProperty<T> addProperty(String name, T value) {
        // Names must be new, and this check runs only when assertions are enabled.
        assert !propertyMap.containsKey(name);

        MutableProperty<T> property = SimpleProperty.newInstance(value);
        propertyMap.put(name, property);
        final NamedPropertyListener listener = new NamedPropertyListener(name);
        property.addPropertyListener(listener);
        listenerMap.put(name, listener);
        return property;
    }

    @Override
    public<T> MutableProperty<T> replaceProperty(String name, MutableProperty<T> property) {
        assert propertyMap.containsKey(name);

        final MutableProperty<T> oldProperty = propertyMap.get(name);
        final Object oldValue = oldProperty.getValue();
        // NamedPropertyListener does not override equals, so only the stored instance matches it;
        // listenerMap keeps that instance for this removal.
        oldProperty.removePropertyListener(listenerMap.get(name));

        propertyMap.put(name, property);
        final NamedPropertyListener listener = new NamedPropertyListener(name);
        property.addPropertyListener(listener);
        listenerMap.put(name, listener);

        // Listeners see the swap as one change from the old property's value to the new one's, and
        // it is fired even when both values are equal.
        notifyPropertyChanged(name, new PropertyEvent<>(oldValue, property.getValue()));

        return property;
    }

    @Override
    public Object getValue(String name) {
        return propertyMap.get(name).getValue();
    }

    @Override
    public void setValue(String name, Object value) {
        propertyMap.get(name).setValue(value);
    }

    @Override
    public MutableProperty getProperty(String name) {
        return propertyMap.get(name);
    }

    private class NamedPropertyListener implements PropertyListener {

        private final String name;

        private NamedPropertyListener(String name) {
            this.name = name;
        }

        @Override
        public void propertyChanged(PropertyEvent event) {
            // Adds the name that the bare property event lacks.
            notifyPropertyChanged(name, event);
        }
    }
}
