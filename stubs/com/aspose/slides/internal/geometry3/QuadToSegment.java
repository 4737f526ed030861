package com.aspose.slides.internal.geometry3;

/** Stand-in for the QuadToSegment type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class QuadToSegment {
    public QuadToSegment() {
    }
    public QuadToSegment(double a0, double a1, double a2, double a3) {
    }
}
