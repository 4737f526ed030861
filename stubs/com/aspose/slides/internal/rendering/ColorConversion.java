package com.aspose.slides.internal.rendering;

/** Stand-in for the ColorConversion type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ColorConversion {
    public static double toRgb565(int a0) {
        throw new UnsupportedOperationException("ColorConversion.toRgb565 is not available here");
    }
}
