package com.daltevex.transform;

import com.daltevex.interval.BoundedInterval;

import java.awt.Dimension;

/**
 * Mutable variant of the 2D transform whose screen size and domain intervals can be changed after
 * creation.
 */
public interface MutableTwoDScreenTransform extends TwoDScreenTransform {
    /** Return the x-transform for this plot. */
    public MutableOneDScreenTransform getX();

    /** Return the y-transform for this plot. */
    public MutableOneDScreenTransform getY();


    /**
     * Sets the size of the screen area that both axis transforms map onto.
     */
    public void setScreenSize(Dimension screenSize);

    /**
     * Sets the domain-range mapping.
     *
     * @param xDomain the X range
     * @param yDomain the Y range
     */
    void setIntervals(BoundedInterval xDomain, BoundedInterval yDomain);

}
