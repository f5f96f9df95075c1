package com.daltevex.selection;

/**
 * AbstractMutableSelection calls listeners in the order they were added.
 */
public interface SelectionListener<E> {

    /**
     * Called after the selection has changed; ask the event which elements were touched.
     */
    void selectionChanged(SelectionEvent<E> event);
}
