package com.aspose.slides.internal.brushes;

/** Stand-in for the Brush type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Brush {
    public int getSize() {
        throw new UnsupportedOperationException("Brush.getSize is not available here");
    }
}
