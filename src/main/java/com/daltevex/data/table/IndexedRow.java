package com.daltevex.data.table;

import java.util.Arrays;

import javax.swing.table.TableModel;

/**
 * A row known by its values in the given index columns, read when it is created, rather than by
 * its position, so it stays equal to its twin after the model is re-sorted.
 */
public class IndexedRow extends DirectRow {
    private final Object[] values;

    /**
     * The key values are copied now, so later edits to those cells do not change this row's
     * identity.
     */
    public IndexedRow(TableModel tableModel, int row, Column[] columns) {
        super(tableModel, row);
        values = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            values[i] = columns[i].getValueAt(row);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IndexedRow other = (IndexedRow) o;

        // Equality uses the copied values rather than the row position, so a moved row still
        // matches.
        if (!Arrays.equals(values, other.values)) return false;

        return getTableModel() != null ? getTableModel().equals(other.getTableModel()) : other.getTableModel() == null;
    }

    @Override
    public int hashCode() {
        int result;
        // Built from the same fields as equals, so equal rows also hash alike.
        result = (getTableModel() != null ? getTableModel().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(values);
        return result;
    }
}
