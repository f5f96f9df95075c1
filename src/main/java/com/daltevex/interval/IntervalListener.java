package com.daltevex.interval;

/**
 * SimpleBoundedInterval calls this on the thread that made the change, after both fields are
 * updated.
 */
public interface IntervalListener {

    /**
     * Called after the interval's start or extent has changed.
     */
    void intervalChanged(IntervalEvent event);
}
