package com.aspose.slides.internal.font6;

/** Stand-in for the library's ImageShape (internal.font6, not in the tree): a line-to point of a glyph outline; written from its callers under com/aspose. */
public class ImageShape implements Translatable {
    private double x;
    private double y;

    public ImageShape(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setX(double value) {
        x = value;
    }

    public void setY(double value) {
        y = value;
    }

    @Override
    public void translate(double dx, double dy) {
        x += dx;
        y += dy;
    }

    @Override
    public Object deepClone() {
        return new ImageShape(x, y);
    }

    @Override
    public Translatable copy() {
        return new ImageShape(x, y);
    }
}
