package com.aspose.slides.internal.mathutil;

/** Stand-in for the AngleMath type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class AngleMath {
    public static double toDegrees(double a0) {
        throw new UnsupportedOperationException("AngleMath.toDegrees is not available here");
    }
}
