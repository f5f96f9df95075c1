/*
 * Computes per-column numeric statistics of one Swing TableModel on demand and caches each result
 * by column and method. getValue looks in the cache and otherwise runs the method's compute over
 * the model, storing the result; MIN and MAX are the two methods defined. A listener added in the
 * constructor drops cached results when the model reports a change, so later queries recompute.
 */
package com.daltevex.data.table;

import java.util.HashMap;
import java.util.Map;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Statistics for a table.
 */
public class TableStatistics {
    private final Map<Column, Map<Method, Number>> statistics;
    private final TableModel tableModel;

    public TableStatistics(final TableModel tableModel) {
        this.tableModel = tableModel;

        statistics = new HashMap<Column, Map<Method, Number>>();

        tableModel.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                // A non-negative column means one column changed, so only its entry goes. Column
                // equality ignores names, so the new key matches any cached column of that model
                // and index. Other values, such as ALL_COLUMNS (-1), clear every entry.
                if (e.getColumn() >= 0) {
                    statistics.remove(new Column(tableModel, e.getColumn()));
                } else {
                    statistics.clear();
                }
            }
        });
    }

    public Number getMinimum(Column column) {
        return getValue(column, MIN);
    }

    public Number getMaximum(Column column) {
        return getValue(column, MAX);
    }

    /**
     * Only the column's index is passed to compute, which scans this object's model.
     */
    public Number getValue(Column column, Method method) {
        if (statistics.containsKey(column)) {
            Map<Method, Number> values = statistics.get(column);
            // Using containsKey rather than a null check means a cached null, the result for a
            // column with no usable numbers, is returned without rescanning.
            if (values.containsKey(method)) {
                return values.get(method);
            }
        }

        // Runs on a cache miss; for MIN and MAX this is one pass over every row.
        Number value = method.compute(tableModel, column.getColumn(), this);

        Map<Method, Number> values;
        if (statistics.containsKey(column)) {
            values = statistics.get(column);
        } else {
            values = new HashMap<Method, Number>();
            statistics.put(column, values);
        }
        values.put(method, value);

        return value;
    }

    private static interface Method {
        Number compute(TableModel tableModel, int column, TableStatistics statistics);
    }

    public static final Method MIN = new Method() {
        public Number compute(TableModel tableModel, int column, TableStatistics statistics) {
            Number min = null;
            // Skips nulls, non-numbers, and NaN or infinite Double and Float values, and compares
            // the rest as doubles. Strict < keeps the first of equal values, and the original
            // Number is returned, so an Integer stays an Integer. For 3, NaN, -2.5 and "x" the
            // result is -2.5; a column with no usable value yields null.
            for (int row = 0; row < tableModel.getRowCount(); row++) {
                Object object = tableModel.getValueAt(row, column);
                if (object != null && object instanceof Number) {
                    Number number = (Number) object;
                    if (number instanceof Double) {
                        double d = ((Double) number).doubleValue();
                        if (!Double.isNaN(d) && !Double.isInfinite(d)) {
                            if (min == null || number.doubleValue() < min.doubleValue()) {
                                min = number;
                            }
                        }
                    } else if (number instanceof Float) {
                        float f = ((Float) number).floatValue();
                        if (!Float.isNaN(f) && !Float.isInfinite(f)) {
                            if (min == null || number.doubleValue() < min.doubleValue()) {
                                min = number;
                            }
                        }
                    } else {
                        // Integers, Longs and other Number types are compared through doubleValue,
                        // so Longs above 2^53 may compare as equal.
                        if (min == null || number.doubleValue() < min.doubleValue()) {
                            min = number;
                        }
                    }
                }
            }
            return min;
        }
    };

    public static final Method MAX = new Method() {
        public Number compute(TableModel tableModel, int column, TableStatistics statistics) {
            Number max = null;
            // Uses the same filtering as MIN with > instead of <: for 3, NaN, -2.5 and "x" the
            // result is 3, and ties keep the first value met.
            for (int row = 0; row < tableModel.getRowCount(); row++) {
                Object object = tableModel.getValueAt(row, column);
                if (object != null && object instanceof Number) {
                    Number number = (Number) object;
                    if (number instanceof Double) {
                        double d = ((Double) number).doubleValue();
                        if (!Double.isNaN(d) && !Double.isInfinite(d)) {
                            if (max == null || number.doubleValue() > max.doubleValue()) {
                                max = number;
                            }
                        }
                    } else if (number instanceof Float) {
                        float f = ((Float) number).floatValue();
                        if (!Float.isNaN(f) && !Float.isInfinite(f)) {
                            if (max == null || number.doubleValue() > max.doubleValue()) {
                                max = number;
                            }
                        }
                    } else {
                        if (max == null || number.doubleValue() > max.doubleValue()) {
                            max = number;
                        }
                    }
                }
            }
            return max;
        }
    };

}
