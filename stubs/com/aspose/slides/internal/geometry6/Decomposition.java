package com.aspose.slides.internal.geometry6;

/** Stand-in for the Decomposition type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Decomposition {
    public Decomposition() {
    }
    public Decomposition(Matrix3 a0) {
    }
    public double[] toArray() {
        throw new UnsupportedOperationException("Decomposition.toArray is not available here");
    }
}
