/*
 * Keeps two bounded ranges zoomed in step: when the extent of one range changes, the other range's
 * extent is rescaled so that both cover the same fraction of their maximum extent. Each range has
 * its own listener, and both share the updating flag. The change to the partner range goes through
 * adjustValues, and the flag stops that change from echoing back. setRanges moves the listeners
 * when the ranges are replaced.
 */
package com.daltevex.transform;

import com.daltevex.interval.IntervalEvent;
import com.daltevex.interval.IntervalListener;
import com.daltevex.interval.MutableBoundedInterval;

public class RangesScreenTransformCoordinator {

    private MutableBoundedInterval xRange;
    private MutableBoundedInterval yRange;
    /**
     * Set while either listener is adjusting the other range, so the event fired by that
     * adjustment is ignored instead of bouncing back.
     */
    boolean updating = false;

    final IntervalListener xRangeListener = new IntervalListener() {
        public void intervalChanged(final IntervalEvent event) {
            if (!updating) {
                updating = true;
                // Pans that leave the extent unchanged are not propagated, nor is anything while
                // there is no y range.
                if (event.getNewExtent() != event.getOldExtent() && yRange != null) {
                    double xRangeRatio = xRange.getExtent() / xRange.getMaximumExtent();
                    // Example: with x at a quarter of its maximum extent, a y range of extent 10
                    // and maximum extent 20 gives yDiff = 10 - 20 * 0.25 = 5, so y shrinks to
                    // extent 5.
                    double yDiff = yRange.getExtent() - yRange.getMaximumExtent() * xRangeRatio;
                    adjustValues(yRange, yDiff);
                }
                updating = false;
            }
        }
    };

    final IntervalListener yRangeListener = new IntervalListener() {
        public void intervalChanged(final IntervalEvent event) {
            if (!updating) {
                updating = true;
                if (event.getNewExtent() != event.getOldExtent() && xRange != null) {
                    double yRangeRatio = yRange.getExtent() / yRange.getMaximumExtent();
                    double xDiff = xRange.getExtent() - xRange.getMaximumExtent() * yRangeRatio;
                    adjustValues(xRange, xDiff);
                }
                updating = false;
            }
        }
    };


    public RangesScreenTransformCoordinator(MutableBoundedInterval xRange, MutableBoundedInterval yRange) {
        this.xRange = xRange;
        this.yRange = yRange;
        xRange.addIntervalListener(xRangeListener);
        yRange.addIntervalListener(yRangeListener);
    }

    /**
     * Shrinks the range by diff, or grows it if diff is negative, and moves the start by half of
     * diff to keep the centre fixed, then clamps to the range's bounds.
     */
    private void adjustValues(MutableBoundedInterval range, double diff) {
        // A NaN diff, such as from a zero maximum extent, leaves the range unchanged.
        if (Double.isNaN(diff)) {
            diff = 0;
        }
        double value = range.getStart() + diff / 2;
        double extent = range.getExtent() - diff;

        if (value < range.getMinimum()) value = range.getMinimum();
        if (extent > range.getMaximumExtent()) extent = range.getMaximumExtent();
        // Applied after the extent cap, so the clamped extent still ends at or before the maximum.
        if (value + extent > range.getMaximum()) value = range.getMaximum() - extent;

        range.setValue(value, extent);
    }
    private void resetValues(MutableBoundedInterval range) {
        range.setValue(range.getMinimum(), range.getMaximumExtent());
    }

    /**
     * Either range may be null, and the listeners then skip their adjustment.
     */
    public void setRanges(MutableBoundedInterval xRange, MutableBoundedInterval yRange) {
        if (this.xRange!=null) this.xRange.removeIntervalListener(xRangeListener);
        this.xRange = xRange;
        if (this.xRange!=null) this.xRange.addIntervalListener(xRangeListener);
        if (this.yRange!=null) this.yRange.removeIntervalListener(yRangeListener);
        this.yRange = yRange;
        if (this.yRange!=null) this.yRange.addIntervalListener(yRangeListener);
    }
}
