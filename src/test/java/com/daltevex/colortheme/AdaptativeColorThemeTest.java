/*
 * Checks that the theme calls a background dark at or below gray and light above it, and replaces
 * it with its own colors. It also checks the palettes that come with each choice.
 */
package com.daltevex.colortheme;

import org.junit.jupiter.api.Test;

import java.awt.Color;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AdaptativeColorThemeTest {

    @Test
    void picksDarkBelowAndAtGrayAndLightAbove() {
        AdaptativeColorTheme theme = new AdaptativeColorTheme();

        // Blue weighs about 29 under the 0.299/0.587/0.114 brightness weights, well below gray's
        // 128.
        theme.setBackground(Color.blue);
        assertTrue(theme.isDark());
        // The theme reports black rather than the blue it was given.
        assertEquals(Color.black, theme.getBackground());
        assertEquals(new Color(0x3b3b3b), theme.getVisiblePalette().getColor(0));

        // This green weighs 0.299·40 + 0.587·200 + 0.114·40 = 133.92, just above gray.
        theme.setBackground(new Color(40, 200, 40));
        assertFalse(theme.isDark());
        assertEquals(new Color(235, 235, 235), theme.getForeground());
        assertEquals(new Color(0xf9f9f9), theme.getGhostedPalette().getColor(0));
        assertEquals(130, theme.getVisiblePalette().getColorCount());

        // Gray itself weighs exactly 128, and the test expects dark at that boundary.
        theme.setBackground(Color.gray);
        assertTrue(theme.isDark());
        assertEquals(Color.black, theme.getBackground());
    }
}
