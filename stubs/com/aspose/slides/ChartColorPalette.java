package com.aspose.slides;
import com.aspose.slides.internal.color.RectangleF;

import com.aspose.slides.internal.color.Color2;

/**
 * Stand-in for the chart colour variations (not in the tree): written from its callers (SeriesAdapter, DataPoint, the
 * chart renderers). Shade darkens and tint lightens, channel by channel in linear light, as DrawingML's shade and tint
 * do (factor 1 leaves the colour unchanged); alpha is kept.
 */
final class ChartColorPalette {
    private ChartColorPalette() {
    }

    private static double toLinear(int channel) {
        double c = channel / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static int toSrgb(double linear) {
        double v = linear <= 0.0031308 ? linear * 12.92 : 1.055 * Math.pow(linear, 1 / 2.4) - 0.055;
        return (int) Math.round(Math.max(0, Math.min(1, v)) * 255);
    }

    private static Color2 map(Color2 color, double factor, boolean tint) {
        int[] ch = {color.getR() & 0xFF, color.getG() & 0xFF, color.getB() & 0xFF};
        for (int i = 0; i < 3; i++) {
            double l = toLinear(ch[i]);
            ch[i] = toSrgb(tint ? l * factor + (1 - factor) : l * factor);
        }
        return Color2.fromArgb(color.getA() & 0xFF, ch[0], ch[1], ch[2]);
    }

    /** The colour darkened to factor of its linear light (0.85 keeps 85 per cent). */
    static Color2 shade(Color2 color, double factor) {
        return map(color, factor, false);
    }

    /** The colour moved toward white: factor of it and 1 - factor of white, in linear light. */
    static Color2 tint(Color2 color, double factor) {
        return map(color, factor, true);
    }

    static Color2 tintColor(Color2 color, double factor) {
        return tint(color, factor);
    }
    public static Color2 adjustBrightness(Color2 p0, double p1) {
        throw new UnsupportedOperationException("ChartColorPalette.adjustBrightness is not available here");
    }
    public static Colors getColors(Object p0, int p1, int p2) {
        throw new UnsupportedOperationException("ChartColorPalette.getColors is not available here");
    }
    public static Object getPalette(Object p0, int p1, int p2) {
        throw new UnsupportedOperationException("ChartColorPalette.getPalette is not available here");
    }
    public static com.aspose.slides.internal.color.Color2[] getVariedColors(Object p0, int p1, int p2) {
        throw new UnsupportedOperationException("ChartColorPalette.getVariedColors is not available here");
    }
    public static Color2 lighten(Color2 p0, double p1) {
        throw new UnsupportedOperationException("ChartColorPalette.lighten is not available here");
    }
}
