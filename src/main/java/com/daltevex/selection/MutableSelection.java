package com.daltevex.selection;

public interface MutableSelection<E> extends Selection<E> {

    void clearSelection();

    /**
     * Replaces the selection with the given element alone.
     */
    void setSelected(E element);

    void setSelected(E element, boolean selected);

    void setSelected(Iterable<E> elements, boolean selected);

    /**
     * Replaces the selection with the given elements.
     */
    void setSelectedElements(E... elements);

    /**
     * In SimpleSelection, a null iterable clears the selection instead of throwing.
     */
    void setSelectedElements(Iterable<E> elements);
}
