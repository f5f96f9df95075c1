package com.daltevex.interval;

/**
 * The extent before and after a change; both are equal for a pan.
 */
public class IntervalEvent {
    private final double oldExtent;
    private final double newExtent;

    /**
     * Holds extents only; a listener that needs the new start reads it from the interval.
     */
    public IntervalEvent(double oldExtent, double newExtent) {
        this.oldExtent = oldExtent;
        this.newExtent = newExtent;
    }

    public double getOldExtent() {
        return oldExtent;
    }

    public double getNewExtent() {
        return newExtent;
    }
}
