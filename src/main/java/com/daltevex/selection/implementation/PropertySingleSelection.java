/*
 * Exposes a mutable property as a single selection: the property's value is the selected element,
 * and null means nothing is selected. Changes reach single-selection listeners by two paths:
 * setSelected here, and a listener on the property for changes made on it directly. The updating
 * flag keeps a write made here from being reported twice. Clearing and the single-element setters
 * do nothing while the selection is disabled, and multi-element operations throw
 * UnsupportedOperationException.
 */
package com.daltevex.selection.implementation;

import com.daltevex.properties.MutableProperty;
import com.daltevex.properties.PropertyEvent;
import com.daltevex.properties.PropertyListener;
import com.daltevex.selection.MutableSingleSelection;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class PropertySingleSelection<E> extends AbstractMutableSingleSelection<E> implements MutableSingleSelection<E> {

    private final MutableProperty<E> property;
    /**
     * True only while setSelected writes the property, and during that time the property listener
     * stays silent.
     */
    private boolean updating = false;

    public PropertySingleSelection(MutableProperty<E> property) {
        this.property = property;

        property.addPropertyListener(new PropertyListener<E>() {
            @Override
            public void propertyChanged(PropertyEvent<E> event) {
                // Changes made straight on the property are forwarded. setSelected below notifies
                // its own.
                if (!updating) notifySingleSelectedChanged(new SingleSelectionEvent<E>(PropertySingleSelection.this, event.getOldValue(), event.getNewValue()));
            }
        });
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
        // Matched with equals, while setSelected compares by reference.
        return property.getValue() != null && property.getValue().equals(element);
    }

    @Override
    public void setSelected(E element, boolean selected) {
        if (isEnabled()) {
            if (selected) {
                setSelected(element);
            } else if (isSelected(element)) {
                // Clears only if the given element is the one held; deselecting any other element
                // changes nothing.
                setSelected(null);
            }
        }
    }

    @Override
    public void setSelected(Iterable<E> element, boolean selected) {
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
        return property.getValue();
    }

    @Override
    public void setSelected(E element) {
        // Compares by reference.
        if (isEnabled() && getSelected() != element) {
            final E previousSelected = getSelected();
            try {
                updating = true;
                property.setValue(element);
            } finally {
                // Reset in finally so that a throwing setValue does not leave the property
                // listener muted for good.
                updating = false;
            }
            // Fired after the write, carrying the value read just before it.
            notifySingleSelectedChanged(new SingleSelectionEvent<E>(this, previousSelected, element));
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

            // Exhausted from the start when nothing is selected, so the iterator gives at most one
            // element, read when next is called.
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
