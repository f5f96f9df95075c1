package com.daltevex.selection;

import java.util.Set;

/**
 * Read side of a selection of elements, iterating the selected ones.
 */
public interface Selection<E> extends Iterable<E> {

    /**
     * True when at least one element is selected.
     */
    boolean isActive();

    /**
     * In SimpleSelection this stays false for every element after clearSelection.
     */
    boolean isSelected(E element);

    int getSelectedCount();

    /**
     * Compared as a Set, so it equals any set with the same elements.
     */
    Set<E> getSelectedSet();

    void addSelectionListener(SelectionListener<E> listener);

    void removeSelectionListener(SelectionListener<E> listener);
}
