package com.daltevex.interval;

/**
 * An interval from start to start + extent, inside the bounds minimum and maximum.
 */
public interface BoundedInterval {

    double getStart();

    double getExtent();

    double getMinimum();

    double getMaximum();

    /**
     * SimpleBoundedInterval returns maximum minus minimum here.
     */
    double getMaximumExtent();
}
