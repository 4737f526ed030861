package com.aspose.slides.internal.geometry8;

/** Stand-in for the ArcAngles type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class ArcAngles {
    public static double adjustAngle(double a0, float a1) {
        throw new UnsupportedOperationException("ArcAngles.adjustAngle is not available here");
    }
}
