/*
 * Builds Row objects for a table model, using a creator registered for that model or, failing
 * that, one shared DirectRowCreator. Registrations live in a static map for the whole program,
 * keyed by the model's equals and hashCode.
 */
package com.daltevex.data.table;

import java.util.HashMap;
import java.util.Map;

import javax.swing.table.TableModel;

public class RowFactory {
    private static RowCreator defaultRowCreator = new DirectRowCreator();
    private static Map<TableModel, RowCreator> tableModelRowCreatorMap = new HashMap<TableModel, RowCreator>();

    public static Row createRow(TableModel tableModel, int row) {
        if (tableModelRowCreatorMap.containsKey(tableModel)) {
            return tableModelRowCreatorMap.get(tableModel).createRow(tableModel, row);
        }
        return defaultRowCreator.createRow(tableModel, row);
    }

    /**
     * Registering again for the same model replaces the earlier creator, and later createRow calls
     * for that model use it.
     */
    public static void setRowCreator(TableModel tableModel, RowCreator rowCreator) {
        tableModelRowCreatorMap.put(tableModel, rowCreator);
    }


    public static interface RowCreator {
        Row createRow(TableModel tableModel, int row);
    }

    public static class DirectRowCreator implements RowCreator {
        public DirectRow createRow(TableModel tableModel, int row) {
            return new DirectRow(tableModel, row);
        }
    }

    public static class IndexedRowCreator implements RowCreator {
        private final Column[] columns;

        public IndexedRowCreator(Column... columns) {
            this.columns = columns;
        }

        /**
         * Every row it makes gets the same columns given to the constructor.
         */
        public IndexedRow createRow(TableModel tableModel, int row) {
            return new IndexedRow(tableModel, row, columns);
        }
    }

}
