/*
 * Checks row identity and column statistics on one Swing table model. Rows are equal by position
 * until an indexed row creator is registered for the model; after that, a row is found by its key
 * column even after a move. The statistics skip values that are not finite numbers, follow model
 * events, and drop cached results only for the columns an event names.
 */
package com.daltevex.data.table;

import org.junit.jupiter.api.Test;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class TableTest {

    /**
     * The value column mixes NaN, integer, double, long, text, both infinities and null, so only
     * 3, 1.5 and 7L count as finite numbers.
     */
    private final DefaultTableModel model = new DefaultTableModel(new Object[][]{
            {"k1", Double.NaN}, {"k2", 3}, {"k3", 1.5}, {"k4", 7L}, {"k5", "text"},
            {"k6", Float.NEGATIVE_INFINITY}, {"k7", Double.POSITIVE_INFINITY}, {"k8", null}
    }, new Object[]{"key", "value"});
    private final Column value = new Column(model, 1);

    @Test
    void rowsAreEqualByPositionUntilAKeyColumnIsRegistered() {
        assertEquals(RowFactory.createRow(model, 1), RowFactory.createRow(model, 1));
        assertNotEquals(RowFactory.createRow(model, 0), RowFactory.createRow(model, 1));

        // From here on, rows of this model are identified by column 0 instead of by index.
        RowFactory.setRowCreator(model, new RowFactory.IndexedRowCreator(new Column(model, 0)));
        Row first = RowFactory.createRow(model, 0);
        // Moves row 0 (k1) to index 2, giving k2, k3, k1, so the row at 2 carries key k1 and the
        // row at 0 now has k2.
        model.moveRow(0, 0, 2);
        Row moved = RowFactory.createRow(model, 2);
        assertEquals(first, moved);
        assertEquals(first.hashCode(), moved.hashCode());
        assertNotEquals(first, RowFactory.createRow(model, 0));
    }

    @Test
    void minimumAndMaximumSkipNonFiniteAndNonNumericValuesAndFollowTheModel() {
        TableStatistics statistics = new TableStatistics(model);
        assertEquals(1.5, statistics.getMinimum(value));
        // The maximum keeps its own type, Long 7, not a double.
        assertEquals(7L, statistics.getMaximum(value));

        // Replaces NaN with Integer 12, which becomes the new maximum.
        model.setValueAt(12, 0, 1);
        assertEquals(12, statistics.getMaximum(value));
    }

    @Test
    void columnWithoutNumbersGivesNull() {
        assertNull(new TableStatistics(model).getMinimum(new Column(model, 0)));
    }

    @Test
    void cacheIsKeptForAnotherColumnAndDroppedForAllColumns() {
        TableStatistics statistics = new TableStatistics(model);
        assertEquals(7L, statistics.getMaximum(value));

        ((Vector) model.getDataVector().get(0)).set(1, 100);
        // The event names column 0 only, so the cached maximum for column 1 stays 7L.
        model.fireTableCellUpdated(0, 0);
        assertEquals(7L, statistics.getMaximum(value));

        // A whole-table event clears every cached result, so the direct write of 100 is now seen.
        model.fireTableDataChanged();
        assertEquals(100, statistics.getMaximum(value));
    }
}
