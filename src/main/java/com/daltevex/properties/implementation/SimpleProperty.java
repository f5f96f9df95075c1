/*
 * Keeps one value in a field and notifies PropertyListeners synchronously, in registration order,
 * after each setValue that changes it. Instances come only from newInstance, which returns the
 * MutableProperty interface.
 */
package com.daltevex.properties.implementation;

import com.daltevex.properties.MutableProperty;
import com.daltevex.properties.PropertyEvent;
import com.daltevex.properties.PropertyListener;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implementation for the {@link com.daltevex.properties.MutableProperty} interface holding the value in a field.
 */
public class SimpleProperty<T> implements MutableProperty<T> {

    /**
     * Iteration works on a snapshot, so listeners may unregister themselves during notification.
     */
    private final List<PropertyListener<T>> listeners = new CopyOnWriteArrayList<PropertyListener<T>>();
    private T value;

    private SimpleProperty(T value) {
        this.value = value;
    }

    public static <T> MutableProperty<T> newInstance(T value) {
        return new SimpleProperty<T>(value);
    }

    @Override
    public T getValue() {
        return value;
    }

    /**
     * Listeners are told only when the value really changes; an equal value is ignored.
     */
    @Override
    public void setValue(T value) {
        // Objects.equals handles null on either side: null to null is silent, and null to a value
        // notifies.
        if (!Objects.equals(this.value, value)) {
            // Created before the assignment so the event keeps the previous value.
            final PropertyEvent<T> event = new PropertyEvent<T>(this.value, value);
            this.value = value;
            for (PropertyListener<T> listener : listeners) {
                listener.propertyChanged(event);
            }
        }
    }

    @Override
    public void addPropertyListener(PropertyListener<T> listener) {
        listeners.add(listener);
    }

    @Override
    public void removePropertyListener(PropertyListener<T> listener) {
        listeners.remove(listener);
    }
}
