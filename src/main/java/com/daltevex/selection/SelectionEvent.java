package com.daltevex.selection;

import java.util.Set;

/**
 * For a single selection, the set holds the previous and the new element, leaving out null.
 */
public interface SelectionEvent<E> {

    /**
     * The elements whose selected state changed.
     */
    Set<E> getAffected();
}
