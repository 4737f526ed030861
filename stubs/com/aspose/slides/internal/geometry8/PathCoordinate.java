package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.shape.Point;

/** Stand-in for the PathCoordinate type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathCoordinate implements Point {
    public void addShape(Point a0, boolean a1) {
        throw new UnsupportedOperationException("PathCoordinate.addShape is not available here");
    }
    public static double close() {
        throw new UnsupportedOperationException("PathCoordinate.close is not available here");
    }
    public static void cubicTo(float a0, float a1, float a2, float a3, float a4, float a5) {
        throw new UnsupportedOperationException("PathCoordinate.cubicTo is not available here");
    }
    public static void lineTo(float a0, float a1) {
        throw new UnsupportedOperationException("PathCoordinate.lineTo is not available here");
    }
    public static void quadTo(float a0, float a1, float a2, float a3) {
        throw new UnsupportedOperationException("PathCoordinate.quadTo is not available here");
    }
    /** Its outline (the shapes added to it), which textlayout3.CompositePortion returns as a Point. */
    public PathIterator getPathIterator(com.aspose.slides.internal.brush.Matrix2 at) {
        throw new UnsupportedOperationException("PathCoordinate.getPathIterator is not available here");
    }
}
