package com.aspose.slides.internal.geometry3;

/** Stand-in for the SubPath type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SubPath {
    public Point getPoint(int a0) {
        throw new UnsupportedOperationException("SubPath.getPoint is not available here");
    }
    public int getPointCount() {
        throw new UnsupportedOperationException("SubPath.getPointCount is not available here");
    }
    public void setPoint(int a0, Point a1) {
        throw new UnsupportedOperationException("SubPath.setPoint is not available here");
    }
}
