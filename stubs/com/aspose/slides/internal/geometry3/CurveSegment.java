package com.aspose.slides.internal.geometry3;

/** Stand-in for the CurveSegment type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class CurveSegment {
    public CurveSegment() {
    }
    public CurveSegment(Point a0, Point a1, Point a2) {
    }
}
