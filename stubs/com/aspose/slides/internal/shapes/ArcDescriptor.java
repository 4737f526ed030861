package com.aspose.slides.internal.shapes;

import com.aspose.slides.internal.geometry8.PathIterator;

/** Stand-in for the ArcDescriptor type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ArcDescriptor {
    public ArcDescriptor() {
    }
    public ArcDescriptor(int a0, int a1, double a2, double a3, double a4, double a5, double a6, boolean a7) {
    }
    public PathIterator getPathIterator(Object a0) {
        throw new UnsupportedOperationException("ArcDescriptor.getPathIterator is not available here");
    }
}
