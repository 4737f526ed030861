package com.aspose.slides.internal.geometry2;

/** Stand-in for the triangulation's double-precision bounds (not in the tree), written from its callers: left, top, right, bottom. */
public class RectangleD {
    private double left;
    private double top;
    private double right;
    private double bottom;
    public RectangleD() {
    }
    public RectangleD(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    public RectangleD copy() {
        return new RectangleD(left, top, right, bottom);
    }
    public double getLeft() {
        return left;
    }
    public double getTop() {
        return top;
    }
    public double getRight() {
        return right;
    }
    public double getBottom() {
        return bottom;
    }
}
