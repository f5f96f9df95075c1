package com.daltevex.transform;

/**
 * Mutable mapping of one domain axis onto the screen.
 */
public interface MutableOneDScreenTransform {
}
