package com.aspose.slides.internal.mathutil;

/** Stand-in for the AngleUtil type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class AngleUtil {
    public static double toRadians(double a0) {
        throw new UnsupportedOperationException("AngleUtil.toRadians is not available here");
    }
}
