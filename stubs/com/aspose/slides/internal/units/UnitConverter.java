package com.aspose.slides.internal.units;

/** Stand-in for the UnitConverter type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class UnitConverter {
    public static double convert(int a0, int a1, float a2) {
        throw new UnsupportedOperationException("UnitConverter.convert is not available here");
    }
    public static float getDefaultDpi() {
        throw new UnsupportedOperationException("UnitConverter.getDefaultDpi is not available here");
    }
    public static Object pointsToPixels(float a0, double a1) {
        throw new UnsupportedOperationException("UnitConverter.pointsToPixels is not available here");
    }
}
