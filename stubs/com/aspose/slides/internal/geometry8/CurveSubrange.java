package com.aspose.slides.internal.geometry8;

/** Stand-in for the CurveSubrange type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class CurveSubrange extends Curve {
    public CurveSubrange() {
    }
    public CurveSubrange(double a0, double a1) {
    }
}
