package com.daltevex.data.table;

import javax.swing.table.TableModel;

/**
 * A row in a table model.
 */
public interface Row extends Comparable {

    /**
     * A negative index marks a row that does not exist.
     */
    boolean isValid();

    Object getValueAt(int column);

    TableModel getTableModel();

    /**
     * The position at creation; an IndexedRow's equality does not depend on it.
     */
    int getRow();
}
