package com.aspose.slides.internal.drawing;

/** Stand-in for the FloatSize type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FloatSize {
    public Size copyTo(FloatSize a0) {
        throw new UnsupportedOperationException("FloatSize.copyTo is not available here");
    }
    public float getHeight() {
        throw new UnsupportedOperationException("FloatSize.getHeight is not available here");
    }
    public int getWidth() {
        throw new UnsupportedOperationException("FloatSize.getWidth is not available here");
    }
}
