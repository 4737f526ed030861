package com.aspose.slides.internal.color;

/** Stand-in for the Size type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Size {
    public Size() {
    }
    public Size(int a0, int a1) {
    }
    public Size2 copy() {
        throw new UnsupportedOperationException("Size.copy is not available here");
    }
    public Size copyTo(Size a0) {
        throw new UnsupportedOperationException("Size.copyTo is not available here");
    }
    public float getHeight() {
        throw new UnsupportedOperationException("Size.getHeight is not available here");
    }
    public float getWidth() {
        throw new UnsupportedOperationException("Size.getWidth is not available here");
    }
    public float setHeight(double a0) {
        throw new UnsupportedOperationException("Size.setHeight is not available here");
    }
    public float setWidth(double a0) {
        throw new UnsupportedOperationException("Size.setWidth is not available here");
    }
    public static SizeF toSizeF(Object a0) {
        throw new UnsupportedOperationException("Size.toSizeF is not available here");
    }
}
