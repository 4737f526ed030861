package com.aspose.slides.internal.geometry8;

/** Stand-in for the FlatteningIterator type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FlatteningIterator {
    public FlatteningIterator() {
    }
    public FlatteningIterator(PathIterator a0, double a1) {
    }
}
