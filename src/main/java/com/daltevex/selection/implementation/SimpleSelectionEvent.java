/*
 * Carries the set of changed elements. The selection argument is not kept, and the given set is
 * returned as is, without a copy.
 */
package com.daltevex.selection.implementation;

import com.daltevex.selection.Selection;
import com.daltevex.selection.SelectionEvent;

import java.util.Set;

public class SimpleSelectionEvent<E> implements SelectionEvent<E> {

    private final Set<E> changes;

    public SimpleSelectionEvent(Selection<E> selection, Set<E> changes) {
        this.changes = changes;
    }

    @Override
    public Set<E> getAffected() {
        return changes;
    }
}
