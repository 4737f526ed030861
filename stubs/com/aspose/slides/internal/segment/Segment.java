package com.aspose.slides.internal.segment;

/** Stand-in for the Segment type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Segment {
    public boolean contains(double a0, double a1) {
        throw new UnsupportedOperationException("Segment.contains is not available here");
    }
    public boolean containsWithTolerance(double a0, double a1) {
        throw new UnsupportedOperationException("Segment.containsWithTolerance is not available here");
    }
}
