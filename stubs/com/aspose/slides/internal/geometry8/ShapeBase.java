package com.aspose.slides.internal.geometry8;

/**
 * Stand-in for the base of the path engine's framed shapes (not in the tree), written from its subclass Arc: a shape
 * defined by its ellipse frame (x, y, width, height), with the centre derived from the frame.
 */
public abstract class ShapeBase implements com.aspose.slides.internal.shape.Point {
    public abstract double getEllipseX();

    public abstract double getEllipseY();

    public abstract double getEllipseWidth();

    public abstract double getEllipseHeight();

    public abstract boolean isEmpty();

    public double getCenterX() {
        return getEllipseX() + getEllipseWidth() / 2.0;
    }

    public double getCenterY() {
        return getEllipseY() + getEllipseHeight() / 2.0;
    }
}
