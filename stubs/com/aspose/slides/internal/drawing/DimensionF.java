package com.aspose.slides.internal.drawing;

/** Stand-in for the DimensionF type of the drawing/rendering layer (not in the tree), written from its callers: a width and
 *  height in floats. */
public class DimensionF {
    private final float width;
    private final float height;
    public DimensionF() {
        this(0f, 0f);
    }
    public DimensionF(float a0, float a1) {
        width = a0;
        height = a1;
    }
    public DimensionF copy() {
        return new DimensionF(width, height);
    }
    public float getHeight() {
        return height;
    }
    public float getWidth() {
        return width;
    }
}
