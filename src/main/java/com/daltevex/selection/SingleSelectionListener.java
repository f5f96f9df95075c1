/*
 * Receives single-selection changes, which name both the previous and the new element.
 */
package com.daltevex.selection;

import com.daltevex.selection.implementation.SingleSelectionEvent;

public interface SingleSelectionListener<E> {

    void selectionChanged(SingleSelectionEvent<E> event);
}
