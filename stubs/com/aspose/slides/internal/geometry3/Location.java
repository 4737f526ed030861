package com.aspose.slides.internal.geometry3;

/** Stand-in for the preset geometry's position value (not in the tree), written from its callers: an x, y pair. */
public class Location {
    private double x;
    private double y;

    public Location() {
    }

    public Location(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public Location copy() {
        return new Location(x, y);
    }
}
