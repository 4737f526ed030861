/*
 * Static helpers that pack 8-bit channels into a 32-bit ARGB integer and build Color2 values, with
 * opaque variants that fix alpha at 255.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.color.Color2;

public class ColorPacker {
    private static int defaultColor;

    public static int getDefaultColor() {
        return defaultColor;
    }

    public static int packArgb(int a, int r, int g, int b) {
        // Each channel is masked to its low 8 bits before shifting, e.g. (255, 1, 2, 3) packs to
        // 0xFF010203.
        return ((a & 0xFF) << 24) | ((r & 0xFF) << 16) | ((g & 0xFF) << 8) | ((b & 0xFF) << 0);
    }

    public static int toArgb(Color2 color) {
        return color.toArgb();
    }

    public static Color2 makeOpaqueColor(int r, int g, int b) {
        return Color2.fromArgbValues(0xFF, r, g, b);
    }

    public static int packRgb(int r, int g, int b) {
        return packArgb(0xFF, r, g, b);
    }
    public static Object fromRgb(int r, int g, int b) { throw new UnsupportedOperationException("ColorPacker.fromRgb is not available here"); }
}
