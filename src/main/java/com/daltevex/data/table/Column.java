/*
 * Refers to one column of a Swing TableModel by model and index, optionally with a display name
 * that overrides the model's. Identity depends on model and index only, so a renamed copy equals
 * and hashes like the original and serves as the same map key.
 */
package com.daltevex.data.table;

import javax.swing.table.TableModel;

/**
 * A column in a table model.
 */
public class Column {
    private final TableModel tableModel;
    private final int column;
    private final String name;

    /**
     * Throws NullPointerException when column is null; only the name differs from the source.
     */
    public Column(Column column, String name) {
        this.tableModel = column.getTableModel();
        this.column = column.getColumn();
        this.name = name;
    }

    public Column(TableModel tableModel, int column) {
        this.tableModel = tableModel;
        this.column = column;
        name = null;
    }

    public boolean isValid() {
        return column >= 0;
    }

    public String getName() {
        if (name != null) {
            return name;
        }
        return getTableModel().getColumnName(getColumn());
    }

    public Class getType() {
        return getTableModel().getColumnClass(getColumn());
    }

    public Object getValueAt(int row) {
        return tableModel.getValueAt(row, column);
    }

    public TableModel getTableModel() {
        return tableModel;
    }

    public int getColumn() {
        return column;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Column other = (Column) o;

        // With assertions enabled, columns from different models fail here; otherwise the model
        // comparison below decides.
        assert (tableModel.equals(other.tableModel)) : tableModel + " != " + other.tableModel;

        if (column != other.column) return false;
        if (tableModel != null ? !tableModel.equals(other.tableModel) : other.tableModel != null) return false;

        return true;
    }

    public int hashCode() {
        int result;
        result = (tableModel != null ? tableModel.hashCode() : 0);
        // For example, a model hash of 7 and column 2 give 31 * 7 + 2 = 219.
        result = 31 * result + column;
        return result;
    }

    public String toString() {
        return "Column{" +
                "tableModel=" + tableModel +
                ", column=" + column +
                '}';
    }
}
