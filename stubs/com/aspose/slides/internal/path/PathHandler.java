package com.aspose.slides.internal.path;

/** Stand-in for the PathHandler type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathHandler {
    public void closeFigure() {
        throw new UnsupportedOperationException("PathHandler.closeFigure is not available here");
    }
    public void cubicTo(float a0, float a1, float a2, float a3, float a4, float a5) {
        throw new UnsupportedOperationException("PathHandler.cubicTo is not available here");
    }
    public void finish() {
        throw new UnsupportedOperationException("PathHandler.finish is not available here");
    }
    public void lineTo(float a0, float a1) {
        throw new UnsupportedOperationException("PathHandler.lineTo is not available here");
    }
    public void moveTo(float a0, float a1) {
        throw new UnsupportedOperationException("PathHandler.moveTo is not available here");
    }
    public void quadTo(float a0, float a1, float a2, float a3) {
        throw new UnsupportedOperationException("PathHandler.quadTo is not available here");
    }
}
