package com.aspose.slides.internal.color;

import com.aspose.slides.internal.geometry4.PathFigure;

/** Stand-in for the FloatRectangle type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FloatRectangle {
    public static PathFigure fromRectangle(IntRectangle a0) {
        throw new UnsupportedOperationException("FloatRectangle.fromRectangle is not available here");
    }
    public float getHeight() {
        throw new UnsupportedOperationException("FloatRectangle.getHeight is not available here");
    }
    public float getWidth() {
        throw new UnsupportedOperationException("FloatRectangle.getWidth is not available here");
    }
    public int getX() {
        throw new UnsupportedOperationException("FloatRectangle.getX is not available here");
    }
    public float getY() {
        throw new UnsupportedOperationException("FloatRectangle.getY is not available here");
    }
}
