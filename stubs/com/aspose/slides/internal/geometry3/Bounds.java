package com.aspose.slides.internal.geometry3;

/** Stand-in for the preset geometry's box (not in the tree), written from its callers: left, top, right, bottom. */
public class Bounds {
    private final double left;
    private final double top;
    private final double right;
    private final double bottom;

    public Bounds() {
        this(0, 0, 0, 0);
    }

    public Bounds(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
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

    public Location getLocation() {
        return new Location(left, top);
    }

    public Extents getSize() {
        return new Extents(right - left, bottom - top);
    }
}
