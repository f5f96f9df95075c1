/*
 * Picks the light or dark fixed theme from the luminance of a requested background and copies that
 * theme's colors and palettes into its fields, which the getters return. The constructor selects
 * with white, so no field is left unset.
 */
package com.daltevex.colortheme;

import com.daltevex.helper.ColorHelper;
import com.daltevex.palette.FixedPalette;

import java.awt.Color;

/**
 * Color theme based on a specific background color.
 *
 */
public class AdaptativeColorTheme implements ColorTheme {
    private Color background;
    private Color foreground;
    private FixedPalette ghostedPalette, visiblePalette;

    public AdaptativeColorTheme() {
        setBackground(Color.white);
    }

    public void setBackground(Color background) {
        ColorTheme colorTheme;
        // A luminance above gray's picks the light theme; equal or lower picks the dark one.
        if (ColorHelper.lum(background) > ColorHelper.lum(Color.gray)) {
            colorTheme = new LightColorTheme();
        } else {
            colorTheme = new DarkColorTheme();
        }
        // The stored background is the chosen theme's own, not the argument, and isDark tests it.
        this.background = colorTheme.getBackground();
        this.foreground = colorTheme.getForeground();
        this.ghostedPalette = colorTheme.getGhostedPalette();
        this.visiblePalette = colorTheme.getVisiblePalette();
    }

    public boolean isDark() {
        return ColorHelper.lum(background) <= ColorHelper.lum(Color.gray);
    }

    public Color getBackground() {
        return background;
    }

    public Color getForeground() {
        return foreground;
    }

    public FixedPalette getGhostedPalette() {
        return ghostedPalette;
    }

    public FixedPalette getVisiblePalette() {
        return visiblePalette;
    }
}
