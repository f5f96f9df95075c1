package com.daltevex.colortheme;

import com.daltevex.palette.FixedPalette;

import java.awt.Color;

/**
 * Set of colors describing a theme. The theme also includes a foreground and background color, a palette of ghosted
 * colors and a palette of visible colors.
 */
public interface ColorTheme {

    /**
     * Implementations may ignore the argument; the fixed light and dark themes do.
     */
    void setBackground(Color background);

    Color getBackground();

    Color getForeground();

    FixedPalette getGhostedPalette();

    FixedPalette getVisiblePalette();

    /**
     * True when the theme's background is at or below the dark threshold.
     */
    boolean isDark();
}
