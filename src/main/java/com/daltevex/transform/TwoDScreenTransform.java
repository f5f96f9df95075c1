package com.daltevex.transform;

/**
 * Maps a two-dimensional domain onto the screen.
 */
public interface TwoDScreenTransform {
}
