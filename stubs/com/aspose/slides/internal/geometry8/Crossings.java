package com.aspose.slides.internal.geometry8;

/** Stand-in for the Crossings type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Crossings {
    public static Crossings getCrossings(Object a0, double a1, double a2, double a3, double a4) {
        throw new UnsupportedOperationException("Crossings.getCrossings is not available here");
    }
    public boolean hasCrossingsInRange(double a0, double a1) {
        throw new UnsupportedOperationException("Crossings.hasCrossingsInRange is not available here");
    }
    public boolean isEmpty() {
        throw new UnsupportedOperationException("Crossings.isEmpty is not available here");
    }
}
