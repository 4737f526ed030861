package com.aspose.slides.internal.geometry3;

/** Stand-in for the Contour type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Contour {
    public Contour() {
    }
    public Contour(int a0) {
    }
    public void addPoint(Point a0) {
        throw new UnsupportedOperationException("Contour.addPoint is not available here");
    }
    public void close() {
        throw new UnsupportedOperationException("Contour.close is not available here");
    }
    public Object getBounds() {
        throw new UnsupportedOperationException("Contour.getBounds is not available here");
    }
    public Point getPoint(int a0) {
        throw new UnsupportedOperationException("Contour.getPoint is not available here");
    }
    public int getPointCount() {
        throw new UnsupportedOperationException("Contour.getPointCount is not available here");
    }
    public void setPoint(int a0, Point a1) {
        throw new UnsupportedOperationException("Contour.setPoint is not available here");
    }
}
