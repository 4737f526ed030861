package com.aspose.slides.internal.geometry3;

/** Stand-in for the Extents type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class Extents {
    public Extents() {
    }
    public Extents(double a0, double a1) {
    }
    public Object copy() {
        throw new UnsupportedOperationException("Extents.copy is not available here");
    }
    public static double getHeight() {
        throw new UnsupportedOperationException("Extents.getHeight is not available here");
    }
    public Object getWidth() {
        throw new UnsupportedOperationException("Extents.getWidth is not available here");
    }
    public static void getWidth() {
        throw new UnsupportedOperationException("Extents.getWidth is not available here");
    }
}
