/*
 * Refers to one row of a Swing TableModel by model and index and reads cells straight from the
 * model. Equality and hashing use model and index, and compareTo orders rows within a model by
 * index. RowFactory's default creator builds these through the protected constructor.
 */
package com.daltevex.data.table;

import javax.swing.table.TableModel;

public class DirectRow implements Row {
    private final TableModel tableModel;
    private final int row;

    protected DirectRow(TableModel tableModel, int row) {
        this.tableModel = tableModel;
        this.row = row;
    }

    /**
     * A negative index marks the row as invalid; getValueAt does not check it.
     */
    public boolean isValid() {
        return row >= 0;
    }

    public Object getValueAt(int column) {
        return tableModel.getValueAt(row, column);
    }

    public TableModel getTableModel() {
        return tableModel;
    }

    public int getRow() {
        return row;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DirectRow other = (DirectRow) o;

        // With assertions enabled, rows from different models fail here instead of returning
        // false.
        assert (tableModel.equals(other.tableModel)) : tableModel + " != " + other.tableModel;

        if (row != other.row) return false;

        if (tableModel != null ? !tableModel.equals(other.tableModel) : other.tableModel != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = (tableModel != null ? tableModel.hashCode() : 0);
        result = 31 * result + row;
        return result;
    }

    public int compareTo(Object o) {
        DirectRow other = (DirectRow) o;
        // A null model on this side also takes the index path; for rows 3 and 5 of one model the
        // result is -1.
        if (tableModel == null || tableModel.equals(other.tableModel)) {
            return row < other.row ? -1 : row == other.row ? 0 : 1;
        } else {
            // Across models the rows are ordered by their hashes.
            return hashCode() < other.hashCode() ? -1 : hashCode() == other.hashCode() ? 0 : 1;
        }
    }

    @Override
    public String toString() {
        return "Row{" +
                "tableModel=" + tableModel +
                ", row=" + row +
                '}';
    }
}
