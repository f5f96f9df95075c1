/*
 * Supplies a fixed dark theme: a black background, a foreground of (20, 20, 20) and two constant
 * palettes built with each instance from packed integer colors. Nothing is computed at runtime,
 * and setBackground leaves every value as declared. AdaptativeColorTheme builds one of these and
 * reads its getters.
 */
package com.daltevex.colortheme;

import com.daltevex.palette.FixedPalette;

import java.awt.Color;

/**
 * Dark color theme.
 */
public class DarkColorTheme implements ColorTheme {
    private final Color background = Color.black;
    /**
     * Each component is 20, which is 0x14, the same grey as two entries of the ghosted palette
     * below.
     */
    private final Color foreground = new Color(20, 20, 20);
    /**
     * Entries hold low component values, from 0x13 to 0x27, and never fall as the index grows;
     * repeated values mean neighbouring indices can share a color.
     */
    private final FixedPalette ghostedPalette = new FixedPalette(new int[]{
            0xff131313,
            0xff131313,
            0xff131313,
            0xff131313,
            0xff141414,
            0xff141414,
            0xff161616,
            0xff161616,
            0xff161616,
            0xff171717,
            0xff171717,
            0xff181818,
            0xff181818,
            0xff1a1a1a,
            0xff1a1a1a,
            0xff1a1a1a,
            0xff1b1b1b,
            0xff1b1b1b,
            0xff1d1d1d,
            0xff1d1d1d,
            0xff1e1e1e,
            0xff1e1e1e,
            0xff202020,
            0xff202020,
            0xff202020,
            0xff202020,
            0xff202020,
            0xff222222,
            0xff222222,
            0xff232323,
            0xff232323,
            0xff232323,
            0xff252525,
            0xff252525,
            0xff272727});
    /**
     * Entries rise from 0x3b to 0xc3 per component, all above the ghosted range, and are listed
     * three per line. Like the ghosted palette they never fall as the index grows, so a higher
     * index never gives a darker value.
     */
    private final FixedPalette visiblePalette = new FixedPalette(new int[]{
            0xff3b3b3b, 0xff3b3b3b, 0xff3d3d3d,
            0xff3d3d3d, 0xff404040, 0xff404040,
            0xff434343, 0xff434343, 0xff434343,
            0xff454545, 0xff454545, 0xff484848,
            0xff484848, 0xff4b4b4b, 0xff4b4b4b,
            0xff4c4c4c, 0xff4c4c4c, 0xff4c4c4c,
            0xff4e4e4e, 0xff4e4e4e, 0xff515151,
            0xff515151, 0xff545454, 0xff545454,
            0xff545454, 0xff575757, 0xff575757,
            0xff5b5b5b, 0xff5b5b5b, 0xff5e5e5e,
            0xff5e5e5e, 0xff5e5e5e, 0xff616161,
            0xff616161, 0xff656565, 0xff656565,
            0xff686868, 0xff686868, 0xff6b6b6b,
            0xff6b6b6b, 0xff6b6b6b, 0xff6c6c6c,
            0xff6c6c6c, 0xff707070, 0xff707070,
            0xff747474, 0xff747474, 0xff747474,
            0xff787878, 0xff787878, 0xff7c7c7c,
            0xff7c7c7c, 0xff808080, 0xff808080,
            0xff808080, 0xff848484, 0xff848484,
            0xff888888, 0xff888888, 0xff8d8d8d,
            0xff8d8d8d, 0xff919191, 0xff919191,
            0xff919191, 0xff939393, 0xff939393,
            0xff969696, 0xff969696, 0xff9a9a9a,
            0xff9a9a9a, 0xff9a9a9a, 0xff9f9f9f,
            0xff9f9f9f, 0xffa4a4a4, 0xffa4a4a4,
            0xffa9a9a9, 0xffa9a9a9, 0xffa9a9a9,
            0xffaeaeae, 0xffaeaeae, 0xffb3b3b3,
            0xffb3b3b3, 0xffb9b9b9, 0xffb9b9b9,
            0xffbebebe, 0xffbebebe, 0xffbebebe,
            0xffc3c3c3, 0xffc3c3c3, 0xffc3c3c3
    });

    public boolean isDark() {
        return true;
    }

    /**
     * Ignores its argument, so this theme's colors stay fixed.
     */
    public void setBackground(Color background) {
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
