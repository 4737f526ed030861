package com.aspose.slides.internal.geometry2;

/** Stand-in for the RectangleD type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RectangleD {
    public RectangleD() {
    }
    public RectangleD(double a0, double a1, double a2, double a3) {
    }
    public Object copy() {
        throw new UnsupportedOperationException("RectangleD.copy is not available here");
    }
    public float getBottom() {
        throw new UnsupportedOperationException("RectangleD.getBottom is not available here");
    }
    public double getLeft() {
        throw new UnsupportedOperationException("RectangleD.getLeft is not available here");
    }
    public float getRight() {
        throw new UnsupportedOperationException("RectangleD.getRight is not available here");
    }
    public double getTop() {
        throw new UnsupportedOperationException("RectangleD.getTop is not available here");
    }
}
