package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the metafile library's EMF+ float rectangle item (EmfPlusRectF: four 32-bit floats) (not in the tree): written from its callers under com/aspose. */
public class RectF extends RectangleBase {
    private float x;
    private float y;
    private float width;
    private float height;

    public RectF() {
    }

    public RectF(RectangleF rect) {
        this(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
    }

    public RectF(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }

    @Override
    public RectangleF toRectangle() {
        return new RectangleF(x, y, width, height);
    }

    @Override
    public int getSize() {
        return 16;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RectF) || obj.getClass() != getClass()) return false;
        RectF o = (RectF) obj;
        return x == o.x && y == o.y && width == o.width && height == o.height;
    }

    @Override
    public int hashCode() {
        return ((Float.floatToIntBits(x) * 397 ^ Float.floatToIntBits(y)) * 397 ^ Float.floatToIntBits(width)) * 397 ^ Float.floatToIntBits(height);
    }

    @Override
    public String toString() {
        return "X: " + x + ", Y: " + y + ", Width: " + width + ", Height: " + height;
    }
}
