package com.aspose.slides.internal.geometry3;

/** Stand-in for the Bounds2 type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Bounds2 {
    public Bounds2() {
    }
    public Bounds2(Object[] a0) {
    }
    public double toRelativeX(double a0) {
        throw new UnsupportedOperationException("Bounds2.toRelativeX is not available here");
    }
    public double toRelativeY(double a0) {
        throw new UnsupportedOperationException("Bounds2.toRelativeY is not available here");
    }
}
