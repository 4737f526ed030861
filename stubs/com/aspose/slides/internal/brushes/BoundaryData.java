package com.aspose.slides.internal.brushes;

/** Stand-in for the BoundaryData type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BoundaryData {
    public int getSize() {
        throw new UnsupportedOperationException("BoundaryData.getSize is not available here");
    }
}
