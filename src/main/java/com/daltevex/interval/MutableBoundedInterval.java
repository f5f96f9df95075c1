/*
 * An interval whose start and extent can be set and whose changes can be observed.
 */
package com.daltevex.interval;

public interface MutableBoundedInterval extends BoundedInterval {

    void setValue(double start, double extent);

    void addIntervalListener(IntervalListener listener);

    void removeIntervalListener(IntervalListener listener);
}
