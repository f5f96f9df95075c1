/*
 * Holds a multiple selection in a concurrent set. Each change fires one selection event carrying
 * the elements whose selected state changed, not the new selection. The whole-selection setters
 * compute that set as the difference between the old and new contents before replacing them, and
 * fire nothing when it comes out empty. Null is never reported as selected, and every mutator does
 * nothing while the selection is disabled. Elements passed to the constructor are added without
 * firing an event.
 */
package com.daltevex.selection.implementation;

import com.daltevex.selection.MutableSelection;
import com.daltevex.utils.ConcurrentLinkedHashSet;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Implementation of the multiple selection interface using a concurrent set for storing the internal state.
 *
 */
public final class SimpleSelection<E> extends AbstractMutableSelection<E> implements MutableSelection<E> {

    private final Set<E> selected = new ConcurrentLinkedHashSet<E>();

    public SimpleSelection() {
    }

    public SimpleSelection(E... selected) {
        this();
        Collections.addAll(this.selected, selected);
    }

    @Override
    public void clearSelection() {
        if (isEnabled() && isActive()) {
            // The event carries a copy taken before clearing, because the set itself is emptied
            // next.
            final Set<E> changes = new HashSet<E>();
            changes.addAll(selected);
            selected.clear();

            notifySelectedChanged(new SimpleSelectionEvent(this, changes));
        }
    }

    @Override
    public boolean isActive() {
        return !selected.isEmpty();
    }

    @Override
    public boolean isSelected(E element) {
        return element != null && selected.contains(element);
    }

    @Override
    public void setSelected(E e) {
        if (isEnabled()) {
            if (e != null) {

                // Starts from the old selection, then adds e when it is absent and removes it when
                // present, giving the symmetric difference with {e}. For example, old {a, b} with
                // e = b gives {a}, and with e = c gives {a, b, c}.
                final Set<E> changes = new HashSet<E>();
                for (E element : selected) {
                    changes.add(element);
                }

                if (!isSelected(e)) {
                    changes.add(e);
                } else
                {
                    changes.remove(e);
                }

                // The change set is empty only when e was already the sole selected element; then
                // nothing is replaced or fired.
                if (changes.size() > 0) {
                    selected.clear();
                    selected.add(e);
                    notifySelectedChanged(new SimpleSelectionEvent(this, changes));
                }
            } else {
                clearSelection();
            }
        }
    }

    @Override
    public void setSelected(E element, boolean selected) {
        if (isEnabled() && element != null) {
            if (selected) {
                // Fires only when the element's state actually flips, with just that element in
                // the change set.
                if (!isSelected(element)) {
                    final Set<E> changes = new HashSet<E>();
                    changes.add(element);
                    this.selected.add(element);
                    notifySelectedChanged(new SimpleSelectionEvent(this, changes));
                }
            } else if (isSelected(element)) {
                final Set<E> changes = new HashSet<E>();
                changes.add(element);
                this.selected.remove(element);
                notifySelectedChanged(new SimpleSelectionEvent(this, changes));
            }
        }
    }

    @Override
    public void setSelected(Iterable<E> elements, boolean selected) {
        if (isEnabled() && elements != null) {
            if (selected) {
                final Set<E> changes = new HashSet<E>();
                for (E element : elements) {
                    if (!isSelected(element)) {
                        changes.add(element);
                        this.selected.add(element);
                    }
                }
                // Fired whenever the selection is enabled and elements is non-null, even if no
                // element changed and the change set is empty.
                notifySelectedChanged(new SimpleSelectionEvent(this, changes));
            } else {
                final Set<E> changes = new HashSet<E>();
                for (E element : elements) {
                    if (isSelected(element)) {
                        changes.add(element);
                        this.selected.remove(element);
                    }
                }
                notifySelectedChanged(new SimpleSelectionEvent(this, changes));
            }
        }
    }

    @Override
    public void setSelectedElements(E... elements) {
        if (isEnabled() && elements != null) {

            Set<E> changes = new HashSet<E>();
            for (E element : selected) {
                changes.add(element);
            }

            // isSelected checks the old selection, not the change set, so this builds the
            // symmetric difference of old and new. For example, old {a, b} and new {b, c} give {a,
            // c}.
            for (E element : elements) {
                if (!isSelected(element)) {
                    changes.add(element);
                }
                else
                {
                    changes.remove(element);
                }
            }

            // An empty difference means the old and new contents match, so nothing is replaced or
            // fired.
            if (changes.size() > 0) {
                selected.clear();
                Collections.addAll(selected, elements);

                notifySelectedChanged(new SimpleSelectionEvent(this, changes));
            }
        }
    }

    @Override
    public void setSelectedElements(Iterable<E> elements) {
        if (isEnabled()) {
            if (elements != null) {

                Set<E> changes = new HashSet<E>();
                for (E element : selected) {
                    changes.add(element);
                }

                for (E element : elements) {
                    if (!isSelected(element)) {
                        changes.add(element);
                    }
                    else
                    {
                        changes.remove(element);
                    }
                }

                if (changes.size() > 0) {
                    selected.clear();
                    // The iterable is walked twice, so it must yield the same elements each time.
                    for (E element : elements) {
                        selected.add(element);
                    }

                    notifySelectedChanged(new SimpleSelectionEvent(this, changes));
                }
            } else {
                // Unlike the varargs form, a null iterable clears the selection and reports the
                // removed elements.
                if (!selected.isEmpty()) {
                    Set<E> changes = new HashSet<E>();
                    for (E element : selected) {
                        changes.add(element);
                    }
                    selected.clear();

                    notifySelectedChanged(new SimpleSelectionEvent(this, changes));
                }
            }
        }
    }

    @Override
    public int getSelectedCount() {
        return selected.size();
    }

    @Override
    public Set<E> getSelectedSet() {
        // A read-only view, so it reflects later changes to the selection.
        return Collections.unmodifiableSet(selected);
    }

    @Override
    public Iterator<E> iterator() {
        return selected.iterator();
    }

    @Override
    public String toString() {

        String selected = "";

        boolean first = true;
        for (E s : this.selected) {
            if (!first) {
                selected += ",";
            } else {
                first = false;
            }
            // Elements are joined with commas and no spaces.
            selected += s.toString();
        }

        return "SimpleSelection" +
                "{selected=" + selected +
                '}';
    }
}
