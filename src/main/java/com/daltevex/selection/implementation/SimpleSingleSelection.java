/*
 * Holds a single selected element in a field, with null meaning no selection. Whenever setSelected
 * changes the element, it fires a single-selection event carrying the previous and new element.
 * Clearing and deselecting go through setSelected and only act while enabled, while multi-element
 * operations throw UnsupportedOperationException.
 */
package com.daltevex.selection.implementation;

import com.daltevex.selection.MutableSingleSelection;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class SimpleSingleSelection<E> extends AbstractMutableSingleSelection<E> implements MutableSingleSelection<E> {

    private E selected;

    /**
     * The initial element is set without firing an event.
     */
    public SimpleSingleSelection(E selected) {
        this.selected = selected;
    }

    public SimpleSingleSelection() {
    }

    @Override
    public void clearSelection() {
        if (isEnabled()) {
            setSelected(null);
        }
    }

    @Override
    public boolean isActive() {
        return selected != null;
    }

    @Override
    public boolean isSelected(E element) {
        return selected != null && selected.equals(element);
    }

    @Override
    public void setSelected(E element, boolean selected) {
        if (isEnabled()) {
            if (selected) {
                setSelected(element);
            } else if (isSelected(element)) {
                // Only the element currently held can be deselected; for any other element nothing
                // happens.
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
        return selected;
    }

    @Override
    public void setSelected(E element) {
        if (isEnabled()) {
            // The reference check comes first, then equals, so a null on either side is handled.
            // An equal but distinct element, such as a new String with the same text, causes no
            // event.
            if (selected != element && (selected == null || !selected.equals(element))) {
                final E previousSelected = selected;
                selected = element;
                notifySingleSelectedChanged(new SingleSelectionEvent<E>(this, previousSelected, element));
            }
        }
    }

    @Override
    public int getSelectedCount() {
        return isActive() ? 1 : 0;
    }

    @Override
    public Set<E> getSelectedSet() {
        if (selected != null) {
            return Collections.singleton(selected);
        } else {
            return Collections.emptySet();
        }
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {

            // Starts exhausted when nothing is selected, so the iterator yields at most one
            // element, read at the time next is called.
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
