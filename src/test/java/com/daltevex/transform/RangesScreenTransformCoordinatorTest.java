/*
 * Checks how the coordinator couples an x and a y interval: a zoom of one rescales the other about
 * its centre, a pan changes nothing else, and setRanges moves the coupling to a new pair.
 */
package com.daltevex.transform;

import com.daltevex.interval.SimpleBoundedInterval;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RangesScreenTransformCoordinatorTest {

    private final SimpleBoundedInterval x = new SimpleBoundedInterval(0, 100);
    private final SimpleBoundedInterval y = new SimpleBoundedInterval(0, 40);
    private final RangesScreenTransformCoordinator coordinator = new RangesScreenTransformCoordinator(x, y);

    @Test
    void zoomingXZoomsYAboutItsCentre() {
        x.setValue(25, 50);
        // The x extent going from 100 to 50 halves y to 20 about its centre 20, so y starts at 10.
        assertEquals(10, y.getStart());
        assertEquals(20, y.getExtent());
    }

    @Test
    void pansLeaveTheOtherRangeAloneAndSetRangesMovesTheCoupling() {
        SimpleBoundedInterval x2 = new SimpleBoundedInterval(0, 10);
        SimpleBoundedInterval y2 = new SimpleBoundedInterval(0, 8);
        x2.setValue(0, 5);
        coordinator.setRanges(x2, y2);

        // The old pair is no longer coupled, so y keeps extent 40.
        x.setValue(0, 50);
        assertEquals(40, y.getExtent());

        x2.setValue(3, 5);
        assertEquals(8, y2.getExtent());

        y2.setValue(3, 2);
        // x2 keeps its centre 5.5 (3 + 5/2 before, 4.25 + 2.5/2 after).
        assertEquals(4.25, x2.getStart());
        assertEquals(2.5, x2.getExtent());

        coordinator.setRanges(x2, null);
        x2.setValue(0, 10);
        assertEquals(10, x2.getExtent());
    }
}
