/*
 * Gives subclasses the listener list and the enabled flag. After changing the selection, a
 * subclass calls notifySelectedChanged, which calls each listener in registration order on the
 * caller's thread. This class only stores the enabled flag; the subclass applies it.
 */
package com.daltevex.selection.implementation;

import com.daltevex.selection.MutableSelection;
import com.daltevex.selection.SelectionEvent;
import com.daltevex.selection.SelectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Selection base that handles the selection listeners and the enabled state.
 */
public abstract class AbstractMutableSelection<E> implements MutableSelection<E> {

    private final List<SelectionListener<E>> listeners = new CopyOnWriteArrayList<SelectionListener<E>>();

    private boolean enabled = true;

    @Override
    public void addSelectionListener(SelectionListener<E> listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeSelectionListener(SelectionListener<E> listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Iterates a snapshot of the copy-on-write list, so no lock is taken while listeners run.
     */
    protected void notifySelectedChanged(SelectionEvent<E> event) {
        for (SelectionListener<E> listener : listeners) {
            listener.selectionChanged(event);
        }
    }

    /**
     * A disabled selection ignores every change.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Changes no selection itself and sends no event.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
