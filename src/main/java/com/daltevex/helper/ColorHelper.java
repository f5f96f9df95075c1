package com.daltevex.helper;

import java.awt.Color;

public class ColorHelper {

    /**
     * Perceived brightness, 0.299 R + 0.587 G + 0.114 B, from 0 to 255.
     */
    public static double lum(Color color) {
        // Pure blue gives 0.114 × 255, about 29.1, and white gives 255.
        return 0.299 * color.getRed() + 0.587 * color.getGreen() + 0.114 * color.getBlue();
    }
}
