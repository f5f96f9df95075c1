package com.daltevex.selection;

/**
 * A selection of at most one element.
 */
public interface SingleSelection<E> extends Selection<E> {

    /**
     * Returns null when nothing is selected.
     */
    E getSelected();

    /**
     * These listeners receive a SingleSelectionEvent that names the previous and the new element.
     */
    void addSingleSelectionListener(SingleSelectionListener<E> listener);

    void removeSingleSelectionListener(SingleSelectionListener<E> listener);
}
