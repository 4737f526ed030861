package com.aspose.slides.internal.path;

/** Stand-in for the PathBuilder type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathBuilder {
    public void close() {
        throw new UnsupportedOperationException("PathBuilder.close is not available here");
    }
    public void lineTo(float a0, float a1) {
        throw new UnsupportedOperationException("PathBuilder.lineTo is not available here");
    }
    public void moveTo(float a0, float a1) {
        throw new UnsupportedOperationException("PathBuilder.moveTo is not available here");
    }
}
