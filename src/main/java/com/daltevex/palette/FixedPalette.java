package com.daltevex.palette;

import java.awt.Color;

/**
 * Fixed list of colors, given as ARGB ints.
 */
public class FixedPalette {
    private final int[] colors;

    public FixedPalette(int[] colors) {
        // The array is kept, not copied, so later changes to it show up in this palette.
        this.colors = colors;
    }

    public int getColorCount() {
        return colors.length;
    }

    /**
     * The alpha of the given ARGB value is kept.
     */
    public Color getColor(int index) {
        // index must be from 0 to getColorCount() - 1, or the array access throws.
        return new Color(colors[index], true);
    }
}
