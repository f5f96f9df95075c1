package com.daltevex.selection.implementation;

import com.daltevex.selection.Selection;
import com.daltevex.selection.SelectionEvent;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Change of a single selection; the previous and the new selected element are affected.
 */
public class SingleSelectionEvent<E> implements SelectionEvent<E> {

    /**
     * A linked set keeps the previous element before the new one, for example a and then b.
     */
    private final Set<E> affected = new LinkedHashSet<E>();

    /**
     * Takes plain objects, as a bean's PropertyChangeEvent gives them; a null value is left out.
     */
    public SingleSelectionEvent(Selection<E> selection, Object previous, Object selected) {
        if (previous != null) {
            // Unchecked cast: a value of the wrong type fails only later, when it is read as E.
            affected.add((E) previous);
        }
        // When previous and selected are equal, the set holds that element once.
        if (selected != null) {
            affected.add((E) selected);
        }
    }

    @Override
    public Set<E> getAffected() {
        return affected;
    }
}
