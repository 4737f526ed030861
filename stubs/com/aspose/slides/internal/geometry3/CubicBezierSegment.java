package com.aspose.slides.internal.geometry3;

/** Stand-in for the CubicBezierSegment type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class CubicBezierSegment {
    public CubicBezierSegment() {
    }
    public CubicBezierSegment(Point a0, Point a1, Point a2, Point a3) {
    }
}
