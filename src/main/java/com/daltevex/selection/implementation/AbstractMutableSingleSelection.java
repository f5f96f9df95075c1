/*
 * Adds a second listener list to a mutable selection for listeners that want single-selection
 * events. Each such event goes to those listeners first and is then passed on to the general
 * selection notification. The list is a CopyOnWriteArrayList, so notification iterates a snapshot,
 * and callbacks may add or remove listeners without disturbing the loop in progress. Listeners may
 * be held in a weak-reference wrapper, and removal can see through that wrapper.
 */
package com.daltevex.selection.implementation;

import com.daltevex.selection.MutableSingleSelection;
import com.daltevex.selection.SelectionListener;
import com.daltevex.selection.SingleSelectionListener;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractMutableSingleSelection<E> extends AbstractMutableSelection<E> implements MutableSingleSelection<E> {

    private final List<SingleSelectionListener<E>> listeners = new CopyOnWriteArrayList<SingleSelectionListener<E>>();

    @Override
    public void addSingleSelectionListener(SingleSelectionListener<E> listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeSingleSelectionListener(SingleSelectionListener<E> listener) {
        // Add and remove both lock the list, so the scan-then-remove below cannot interleave with
        // another add or remove.
        synchronized (listeners) {
            // special case: weak selection listener
            if (listener instanceof WeakSingleSelectionListener) {
                final boolean removed = listeners.remove(listener);
                assert removed : listener;
            }
            // regular listener, possibly wrapped in a weak listener
            else {
                // A plain listener is matched by equals, either directly or against the referent
                // of a weak wrapper. If several entries match, the last one found is removed.
                SingleSelectionListener<E> toRemove = null;
                for (SingleSelectionListener<E> selectionListener : listeners) {
                    final SingleSelectionListener comparable;
                    if (selectionListener instanceof WeakSingleSelectionListener) {
                        comparable = ((WeakSingleSelectionListener) selectionListener).getReference();
                    } else {
                        comparable = selectionListener;
                    }
                    if (listener.equals(comparable)) {
                        toRemove = selectionListener;
                    }
                }
                if (toRemove != null) {
                    final boolean removed = listeners.remove(toRemove);
                    assert removed : listener;
                }
            }
        }
    }

    protected void notifySingleSelectedChanged(SingleSelectionEvent<E> event) {
        for (SingleSelectionListener<E> listener : listeners) {
            listener.selectionChanged(event);
        }
        // Single-selection listeners run before the general selection listeners in the superclass.
        super.notifySelectedChanged(event);
    }

// Inner classes

    private class WeakSingleSelectionListener<E> implements SingleSelectionListener<E> {

        /**
         * Holds the listener weakly, so the wrapper alone does not keep it from being collected.
         */
        private final WeakReference<SingleSelectionListener<E>> l_ref;

        public WeakSingleSelectionListener(SingleSelectionListener<E> listener) {
            l_ref = new WeakReference<SingleSelectionListener<E>>(listener);
        }

        @Override
        public void selectionChanged(SingleSelectionEvent<E> event) {
            final SingleSelectionListener<E> l = getReference();
            if (l != null) {
                l.selectionChanged(event);
            } else {
                // Once the referent has been collected, the event is dropped and the wrapper
                // passes itself to removeSelectionListener.
                removeSelectionListener((SelectionListener) this);
            }
        }

        private SingleSelectionListener<E> getReference() {
            return l_ref.get();
        }

        @Override
        public String toString() {
            final SingleSelectionListener<E> l = getReference();
            if (l != null) {
                return "Weak[" + l + "]";
            } else {
                return super.toString();
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The selection is cleared while still enabled, because BeanSingleSelection,
        // PropertySingleSelection and SimpleSingleSelection ignore clearSelection once disabled.
        if (!enabled) {
            clearSelection();
        }

        super.setEnabled(enabled);
    }
}
