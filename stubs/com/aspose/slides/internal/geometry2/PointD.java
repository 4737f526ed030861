package com.aspose.slides.internal.geometry2;

/** Stand-in for the triangulation's double-precision point (not in the tree), written from its callers. */
public class PointD {
    private double x;
    private double y;
    public PointD() {
    }
    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
    public PointD copy() {
        return new PointD(x, y);
    }
    /** The point itself (callers compare coordinates through it). */
    public PointD getCoordinates() {
        return this;
    }
    public double getX() {
        return x;
    }
    public double getY() {
        return y;
    }
}
