package com.aspose.slides.internal.graphics2;

/** Stand-in for the ScanLine type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ScanLine {
    public float getBottom() {
        throw new UnsupportedOperationException("ScanLine.getBottom is not available here");
    }
    public Iterable<ShapePath> getSpans() {
        throw new UnsupportedOperationException("ScanLine.getSpans is not available here");
    }
    public int getTop() {
        throw new UnsupportedOperationException("ScanLine.getTop is not available here");
    }
}
