package com.aspose.slides.internal.geometry8;

/** Stand-in for the LineSide type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class LineSide {
    public static boolean sideOf(double a0, double a1, double a2, double a3, double a4, double a5) {
        throw new UnsupportedOperationException("LineSide.sideOf is not available here");
    }
}
