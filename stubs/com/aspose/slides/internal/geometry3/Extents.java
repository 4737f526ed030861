package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the preset geometry's size value (not in the tree), written from its callers: a width and height
 * (callers also read them as x and y).
 */
public class Extents {
    private double width;
    private double height;

    public Extents() {
    }

    public Extents(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getX() {
        return width;
    }

    public double getY() {
        return height;
    }

    public Extents copy() {
        return new Extents(width, height);
    }
}
