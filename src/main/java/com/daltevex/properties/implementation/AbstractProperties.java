/*
 * Keeps the properties-level listener list for subclasses. They call notifyPropertyChanged to pass
 * a named change event to every registered listener, in the order the listeners were added.
 */
package com.daltevex.properties.implementation;

import com.daltevex.properties.Properties;
import com.daltevex.properties.PropertiesListener;
import com.daltevex.properties.PropertyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic abstract implementation for the {@link com.daltevex.properties.Properties} interface. This class handles
 * the listener support methods and notifications.
 */
public abstract class AbstractProperties implements Properties {

    /**
     * Duplicates are kept, so a listener added twice is called twice, and one removal drops only
     * one occurrence.
     */
    private final List<PropertiesListener> listeners = new ArrayList<PropertiesListener>();

    @Override
    public void addPropertiesListener(PropertiesListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removePropertiesListener(PropertiesListener listener) {
        listeners.remove(listener);
    }

    protected void notifyPropertyChanged(String name, PropertyEvent event) {
        // Adding or removing a listener from inside a callback can throw
        // ConcurrentModificationException.
        for (PropertiesListener listener : listeners) {
            listener.propertyChanged(name, event);
        }
    }


}
