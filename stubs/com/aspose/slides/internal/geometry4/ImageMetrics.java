package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.font6.Interpreter;

/** Stand-in for the ImageMetrics type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ImageMetrics {
    public int getHeight() {
        throw new UnsupportedOperationException("ImageMetrics.getHeight is not available here");
    }
    public float getWidth() {
        throw new UnsupportedOperationException("ImageMetrics.getWidth is not available here");
    }
    public boolean isValid() {
        throw new UnsupportedOperationException("ImageMetrics.isValid is not available here");
    }
    public Interpreter load(StyledElement a0) {
        throw new UnsupportedOperationException("ImageMetrics.load is not available here");
    }
}
