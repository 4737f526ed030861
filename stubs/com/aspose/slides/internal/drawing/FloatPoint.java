package com.aspose.slides.internal.drawing;

/** Stand-in for the FloatPoint type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FloatPoint {
    public FloatPoint() {
    }
    public FloatPoint(float a0, float a1) {
    }
    public Size copyTo(FloatPoint a0) {
        throw new UnsupportedOperationException("FloatPoint.copyTo is not available here");
    }
    public float getX() {
        throw new UnsupportedOperationException("FloatPoint.getX is not available here");
    }
    public float getY() {
        throw new UnsupportedOperationException("FloatPoint.getY is not available here");
    }
}
