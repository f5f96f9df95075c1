/*
 * Supplies a fixed light theme: a white background, a foreground of (235, 235, 235) and two
 * constant palettes of packed integer greys created with each instance. It mirrors DarkColorTheme,
 * but both palettes run the other way. AdaptativeColorTheme selects it for backgrounds brighter
 * than gray, and setBackground leaves every value unchanged.
 */
package com.daltevex.colortheme;

import com.daltevex.palette.FixedPalette;

import java.awt.Color;

/**
 * Light color theme.
 *
 */
public class LightColorTheme implements ColorTheme {
    /**
     * White is the background AdaptativeColorTheme copies whenever it picks this theme.
     */
    private final Color background = Color.white;
    /**
     * Each component is 235, or 0xeb, which lies between the 0xf3 and 0xed entries at the start of
     * the ghosted palette, just under the white background.
     */
    private final Color foreground = new Color(235, 235, 235);
    /**
     * Entries start at 0xf9 per component, close to the 0xff of white, and never rise as the index
     * grows, ending at 0xc9; repeated values let neighbouring indices share a grey.
     */
    private final FixedPalette ghostedPalette = new FixedPalette(new int[]{
            0xfff9f9f9,
            0xfff3f3f3,
            0xfff3f3f3,
            0xfff3f3f3,
            0xffededed,
            0xffededed,
            0xffe6e6e6,
            0xffe6e6e6,
            0xffe0e0e0,
            0xffe0e0e0,
            0xffdadada,
            0xffdadada,
            0xffdadada,
            0xffd4d4d4,
            0xffd4d4d4,
            0xffcfcfcf,
            0xffcfcfcf,
            0xffc9c9c9,
            0xffc9c9c9,
            0xffc9c9c9});
    /**
     * Entries run from 0xae down to 0x17 per component, all below the ghosted range, and never
     * rise as the index grows, so index 0 is the lightest visible grey. The dark theme's visible
     * palette goes the opposite way, from 0x3b up to 0xc3, and the two share many values in
     * reverse order, such as 0xff808080 and 0xff9a9a9a.
     */
    private final FixedPalette visiblePalette = new FixedPalette(new int[]{
            0xffaeaeae,
            0xffaeaeae,
            0xffa9a9a9,
            0xffa9a9a9,
            0xffa9a9a9,
            0xffa4a4a4,
            0xffa4a4a4,
            0xff9f9f9f,
            0xff9f9f9f,
            0xff9a9a9a,
            0xff9a9a9a,
            0xff9a9a9a,
            0xff969696,
            0xff969696,
            0xff939393,
            0xff939393,
            0xff919191,
            0xff919191,
            0xff919191,
            0xff8d8d8d,
            0xff8d8d8d,
            0xff888888,
            0xff888888,
            0xff848484,
            0xff848484,
            0xff808080,
            0xff808080,
            0xff808080,
            0xff7c7c7c,
            0xff7c7c7c,
            0xff787878,
            0xff787878,
            0xff747474,
            0xff747474,
            0xff747474,
            0xff707070,
            0xff707070,
            0xff6c6c6c,
            0xff6c6c6c,
            0xff6b6b6b,
            0xff6b6b6b,
            0xff6b6b6b,
            0xff686868,
            0xff686868,
            0xff656565,
            0xff656565,
            0xff616161,
            0xff616161,
            0xff5e5e5e,
            0xff5e5e5e,
            0xff5e5e5e,
            0xff5b5b5b,
            0xff5b5b5b,
            0xff575757,
            0xff575757,
            0xff545454,
            0xff545454,
            0xff545454,
            0xff515151,
            0xff515151,
            0xff4e4e4e,
            0xff4e4e4e,
            0xff4c4c4c,
            0xff4c4c4c,
            0xff4c4c4c,
            0xff4b4b4b,
            0xff4b4b4b,
            0xff484848,
            0xff484848,
            0xff454545,
            0xff454545,
            0xff434343,
            0xff434343,
            0xff434343,
            0xff404040,
            0xff404040,
            0xff3d3d3d,
            0xff3d3d3d,
            0xff3b3b3b,
            0xff3b3b3b,
            0xff3b3b3b,
            0xff383838,
            0xff383838,
            0xff363636,
            0xff363636,
            0xff343434,
            0xff343434,
            0xff343434,
            0xff333333,
            0xff333333,
            0xff313131,
            0xff313131,
            0xff2f2f2f,
            0xff2f2f2f,
            0xff2e2e2e,
            0xff2e2e2e,
            0xff2e2e2e,
            0xff2d2d2d,
            0xff2d2d2d,
            0xff2b2b2b,
            0xff2b2b2b,
            0xff292929,
            0xff292929,
            0xff292929,
            0xff272727,
            0xff272727,
            0xff252525,
            0xff252525,
            0xff232323,
            0xff232323,
            0xff232323,
            0xff222222,
            0xff222222,
            0xff202020,
            0xff202020,
            0xff202020,
            0xff202020,
            0xff202020,
            0xff1e1e1e,
            0xff1e1e1e,
            0xff1d1d1d,
            0xff1d1d1d,
            0xff1b1b1b,
            0xff1b1b1b,
            0xff1a1a1a,
            0xff1a1a1a,
            0xff1a1a1a,
            0xff181818,
            0xff181818,
            0xff171717
    });

    /**
     * Returns a fixed answer; unlike AdaptativeColorTheme.isDark it does not look at the
     * background.
     */
    public boolean isDark() {
        return false;
    }

    /**
     * Ignores its argument, so the white background and both palettes stay as declared.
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
