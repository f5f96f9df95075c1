package com.daltevex.selection.swing;

import com.daltevex.selection.MutableSelection;
import com.daltevex.selection.SelectionEvent;
import com.daltevex.selection.SelectionListener;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;

/**
 * SelectionListSelectionModel extends the DefaultListSelectionModel and makes
 * use of the com.daltevex.selection.Selection.  Hence, the selection of the
 * ListModel can be shared among several components.
 *
 * @param <E> the type of the list elements
 */
public class SelectionListSelectionModel<E> extends DefaultListSelectionModel {
    private final ListModel model;
    final MutableSelection<E> selection;

    /**
     * Creates a new selection model.  This will set the current selection
     * to be the current selection of the supplied Selection.
     * @param model the list whose elements are selected
     * @param selection the shared selection backing this model
     */
    public SelectionListSelectionModel(final ListModel model, final MutableSelection<E> selection) {
        this.model = model;
        this.selection = selection;

        // initial selection
        for (E e: selection) {
            // Adds each element's index through the superclass directly, so that the override
            // does not write the shared selection back while it is being iterated.
            super.addSelectionInterval(getIndex(e), getIndex(e));
        }

        // Mirrors changes made to the shared selection by other components into this model's row
        // state.
        selection.addSelectionListener(new SelectionListener<E>() {
            public void selectionChanged(SelectionEvent<E> event) {
                for (E e: event.getAffected()) {
                    if (selection.isSelected(e)) {
                        addSelectionInterval(getIndex(e), getIndex(e));
                    } else {
                        removeSelectionInterval(getIndex(e), getIndex(e));
                    }
                }
            }
        });

    }

    @Override
    public boolean isSelectedIndex(int index) {
        // Answers from the shared selection rather than the inherited row state, so changes made
        // through other components show up at once.
        return selection.isSelected((E) model.getElementAt(index));
    }

    /**
     * Return the index of the given item
     * @param e The item to find the index of
     * @return The index, or -1 if the item cannot be found
     */
    int getIndex(E e) {
        // Linear scan where the first equal element wins. The argument must not be null because
        // equals is called on it.
        for (int i = 0; i < model.getSize(); i++) {
            if (e.equals(model.getElementAt(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void setSelectionInterval(int index0, int index1) {
        if (index0 == -1 || index1 == -1) return;
        // The superclass runs first so that list listeners are notified. The shared selection is
        // then replaced by the interval, which is inclusive and accepts either order: (5, 2)
        // selects rows 2 to 5.
        super.setSelectionInterval(index0, index1);
        selection.clearSelection();
        for (int i=Math.min(index0, index1);i<=Math.max(index0, index1);i++) selection.setSelected((E)model.getElementAt(i), true);

    }


    @Override
    public void removeSelectionInterval(int index0, int index1) {
        if (index0 == -1 || index1 == -1) return;
        super.removeSelectionInterval(index0, index1);
        // Only the rows in the interval are deselected, and the rest of the shared selection is
        // kept.
        for (int i=Math.min(index0, index1);i<=Math.max(index0, index1);i++) selection.setSelected((E)model.getElementAt(i), false);
    }


    @Override
    public void addSelectionInterval(int index0, int index1) {
        if (index0 == -1 || index1 == -1) return;
        super.addSelectionInterval(index0, index1);
        for (int i=Math.min(index0, index1);i<=Math.max(index0, index1);i++) selection.setSelected((E)model.getElementAt(i), true);
    }


}
