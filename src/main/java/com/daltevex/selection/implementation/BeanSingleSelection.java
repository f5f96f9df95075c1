/*
 * Exposes one JavaBean property as a single selection, found by name through java.beans
 * introspection. Nothing is cached: each call to getSelected, isSelected or isActive invokes the
 * getter by reflection again. Selection events come from two paths. setSelected fires one after a
 * successful write, and for beans implementing PropertyChange, the bean's own change events for
 * that name are forwarded. Reflection and introspection failures are printed and treated as no
 * selection.
 */
package com.daltevex.selection.implementation;

import com.daltevex.selection.MutableSingleSelection;
import com.daltevex.utils.PropertyChange;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Single selection backed by a named JavaBean property of the bean. Changes are read and written
 * through its getter and setter.
 */
public class BeanSingleSelection<E> extends AbstractMutableSingleSelection<E> implements MutableSingleSelection<E> {

    /**
     * Stays null when introspection fails or no property has the given name; getSelected then
     * returns null.
     */
    private PropertyDescriptor pd;
    private final Object bean;
    private boolean updating = false;

    public BeanSingleSelection(Object bean, String name) {
        this.bean = bean;

        // Outside changes to the bean are reported only when the bean supports PropertyChange.
        // Changes made through this class notify from setSelected alone.
        if (bean instanceof PropertyChange) {
            final PropertyChange changeSupport = (PropertyChange) bean;
            changeSupport.addPropertyChangeListener(name, new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    if (!updating) notifySingleSelectedChanged(new SingleSelectionEvent<>(BeanSingleSelection.this, evt.getOldValue(), evt.getNewValue()));
                }
            });
        }

        try {
            BeanInfo info = Introspector.getBeanInfo(bean.getClass());
            PropertyDescriptor[] pds = info.getPropertyDescriptors();
            for (PropertyDescriptor pd : pds) {
                if (pd.getName().equals(name)) {
                    this.pd = pd;
                }
            }

        } catch (IntrospectionException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void clearSelection() {
        if (isEnabled()) {
            setSelected(null);
        }
    }

    @Override
    public boolean isActive() {
        return getSelected() != null;
    }

    @Override
    public boolean isSelected(E element) {
        try {

            assert pd != null;
            // Passing null as the argument array invokes the no-argument getter.
            final Object value = pd != null ? pd.getReadMethod().invoke(bean, null) : null;
            // Compared with equals, so an equal but distinct object counts as selected.
            return value != null && value.equals(element);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Reached only when the getter call threw; the exception has been printed and false is
        // returned.
        return false;
    }

    @Override
    public void setSelected(E element, boolean selected) {
        if (isEnabled()) {
            if (selected) {
                setSelected(element);
            } else if (isSelected(element)) {
                setSelected(null);
            }
        }
    }

    @Override
    public void setSelected(Iterable<E> element, boolean selected) {
        // Multi-element operations are unsupported because the bean property holds a single value.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setSelectedElements(E... elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setSelectedElements(Iterable<E> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public E getSelected() {
        if (pd != null) {
            try {
                //noinspection unchecked
                return (E) pd.getReadMethod().invoke(bean, null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            return null;
        } else {
            return null;
        }
    }

    @Override
    public void setSelected(E element) {
        // Compares by reference, so writing an equal but distinct object still calls the setter
        // and fires an event.
        if (isEnabled() && getSelected() != element) {
            final E previousSelected = getSelected();
            try {
                try {
                    // Set around the setter call so that a change event the bean fires from inside
                    // its setter is not forwarded. This leaves the event below as the only one
                    // reported for this write.
                    updating = true;
                    pd.getWriteMethod().invoke(bean, element);
                } finally {
                    updating = false;
                }
                // Reached only if the setter returned normally; after a reflection failure the
                // exception is printed and no event fires.
                notifySingleSelectedChanged(new SingleSelectionEvent<E>(this, previousSelected, element));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getSelectedCount() {
        return isActive() ? 1 : 0;
    }

    @Override
    public Set<E> getSelectedSet() {
        if (isActive()) {
            return Collections.singleton(getSelected());
        } else {
            return Collections.emptySet();
        }
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {

            // Starts exhausted when nothing is selected, so the iterator yields zero or one
            // element. next reads the bean at the time it is called.
            boolean fetched = !isActive();

            @Override
            public boolean hasNext() {
                return !fetched;
            }

            @Override
            public E next() {
                fetched = true;
                return getSelected();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }
}
