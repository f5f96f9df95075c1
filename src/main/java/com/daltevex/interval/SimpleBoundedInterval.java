/*
 * Stores a bounded interval's current start and extent next to its fixed bounds, and tells
 * registered IntervalListeners after each setValue that alters either one. The bounds are read
 * only by the getters; setValue stores the given start and extent as they are.
 */
package com.daltevex.interval;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Bounded interval holding its values in fields. It starts at the minimum with the full extent.
 */
public class SimpleBoundedInterval implements MutableBoundedInterval {

    /**
     * Copy-on-write: notification iterates a snapshot, so a listener may add or remove listeners
     * during the callback without a ConcurrentModificationException.
     */
    private final List<IntervalListener> listeners = new CopyOnWriteArrayList<IntervalListener>();
    private final double minimum;
    private final double maximum;
    private double start;
    private double extent;

    public SimpleBoundedInterval(double minimum, double maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.start = minimum;
        this.extent = maximum - minimum;
    }

    @Override
    public double getStart() {
        return start;
    }

    @Override
    public double getExtent() {
        return extent;
    }

    @Override
    public double getMinimum() {
        return minimum;
    }

    @Override
    public double getMaximum() {
        return maximum;
    }

    @Override
    public double getMaximumExtent() {
        return maximum - minimum;
    }

    /**
     * Listeners are told only when the start or the extent changed.
     */
    @Override
    public void setValue(double start, double extent) {
        // Exact double comparison: setting the same start and extent again sends nothing.
        if (start != this.start || extent != this.extent) {
            // Built before the fields change, so it captures the old extent: from (0, 100),
            // setValue(25, 50) yields 100 to 50, and a pan to (10, 100) yields 100 to 100.
            final IntervalEvent event = new IntervalEvent(this.extent, extent);
            this.start = start;
            this.extent = extent;
            for (IntervalListener listener : listeners) {
                listener.intervalChanged(event);
            }
        }
    }

    @Override
    public void addIntervalListener(IntervalListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeIntervalListener(IntervalListener listener) {
        listeners.remove(listener);
    }
}
