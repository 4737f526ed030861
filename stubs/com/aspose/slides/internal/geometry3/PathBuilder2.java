package com.aspose.slides.internal.geometry3;

/** Stand-in for the PathBuilder2 type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class PathBuilder2 {
    public PathBuilder2() {
    }
    public PathBuilder2(Object a0) {
    }
    public void addArc(double a0, double a1, int a2, int a3) {
        throw new UnsupportedOperationException("PathBuilder2.addArc is not available here");
    }
    public void addBounds(Bounds a0) {
        throw new UnsupportedOperationException("PathBuilder2.addBounds is not available here");
    }
    public Object addCubicFromPoints(Point a0, Point a1) {
        throw new UnsupportedOperationException("PathBuilder2.addCubicFromPoints is not available here");
    }
    public void begin(int a0, int a1, int a2, boolean a3, boolean a4) {
        throw new UnsupportedOperationException("PathBuilder2.begin is not available here");
    }
    public void beginPath(double a0, double a1, int a2, boolean a3, boolean a4) {
        throw new UnsupportedOperationException("PathBuilder2.beginPath is not available here");
    }
    public void close() {
        throw new UnsupportedOperationException("PathBuilder2.close is not available here");
    }
    public void closeFigure() {
        throw new UnsupportedOperationException("PathBuilder2.closeFigure is not available here");
    }
    public void closePath() {
        throw new UnsupportedOperationException("PathBuilder2.closePath is not available here");
    }
    public Object getBoundingBox() {
        throw new UnsupportedOperationException("PathBuilder2.getBoundingBox is not available here");
    }
    public Object getTransform() {
        throw new UnsupportedOperationException("PathBuilder2.getTransform is not available here");
    }
    public void lineTo(int a0, int a1) {
        throw new UnsupportedOperationException("PathBuilder2.lineTo is not available here");
    }
    public void moveTo(int a0, int a1) {
        throw new UnsupportedOperationException("PathBuilder2.moveTo is not available here");
    }
    public void setBounds(Bounds a0) {
        throw new UnsupportedOperationException("PathBuilder2.setBounds is not available here");
    }
    public Object setTextBounds(Bounds a0) {
        throw new UnsupportedOperationException("PathBuilder2.setTextBounds is not available here");
    }
}
