package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's ChartColorPalette class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartColorPalette {
    public static Object adjustBrightness(Object p0, double p1) {
        throw new UnsupportedOperationException("ChartColorPalette.adjustBrightness is not available here");
    }
    public static Object getColors(Chart p0, int p1, int p2) {
        throw new UnsupportedOperationException("ChartColorPalette.getColors is not available here");
    }
    public static com.aspose.slides.internal.color.Color2[] getVariedColors(Chart p0, int p1, int p2) {
        throw new UnsupportedOperationException("ChartColorPalette.getVariedColors is not available here");
    }
    public static Object lighten(Color2 p0, double p1) {
        throw new UnsupportedOperationException("ChartColorPalette.lighten is not available here");
    }
    public static Color2 shade(Color2 p0, double p1) {
        throw new UnsupportedOperationException("ChartColorPalette.shade is not available here");
    }
    public static Color2 tint(Color2 p0, double p1) {
        throw new UnsupportedOperationException("ChartColorPalette.tint is not available here");
    }
    public static Object tintColor(Object p0, double p1) {
        throw new UnsupportedOperationException("ChartColorPalette.tintColor is not available here");
    }
}
