package com.aspose.slides.internal.geometry3;

/** Stand-in for the MoveToSegment type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class MoveToSegment {
    public MoveToSegment() {
    }
    public MoveToSegment(double a0, double a1) {
    }
}
