/*
 * Small helpers that split, build and shift packed ARGB int colours.
 */
package com.obribex.drawing.util;

import android.graphics.Color;

public class ColorUtils {

    private static int wrapChannel(int i) {
        // Rotates a channel by 85 and wraps past 255 by subtracting 255, e.g. 200 becomes 30.
        int ret = i + 85;
        if (ret > 255)
            ret -= 255;
        return ret;
    }

    public static int shiftColor(int baseColor) {
        int r = Color.red(baseColor);
        int g = Color.green(baseColor);
        int b = Color.blue(baseColor);
        r = wrapChannel(r);
        g = wrapChannel(g);
        b = wrapChannel(b);
        // Alpha is set to 255 whatever the input's alpha was.
        return Color.argb(255, r, g, b);
    }

    public static int alphaOf(int color) {
        // Because of >>>, the result stays in 0–255 even though alpha occupies the sign bit.
        return (color & 0xFF000000) >>> 24;
    }

    public static int makeColor(int alpha, int red, int green, int blue) {
        // Channels are added without masking, so each one is expected to be in 0–255.
        return (alpha << 24) + (red << 16) + (green << 8) + blue;
    }

    public static int redOf(int color) {
        return (color & 0xFF0000) >>> 16;
    }

    public static int greenOf(int color) {
        return (color & 0x00FF00) >>> 8;
    }

    public static int blueOf(int color) {
        return color & 0x0000FF;
    }

    /**
     * The colour as {hue 0-360, saturation 0-1, value 0-1}; alpha is ignored.
     */
    public static float[] toHsv(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv;
    }
}
