package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry8.PathIterator;
import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the PathCoordinate type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class PathCoordinate implements com.aspose.slides.internal.shapes.Point, com.aspose.slides.internal.geom.Point {
    /** A type nested in the stand-in (its callers name it PathCoordinate.Builder). */
    public static class Builder {
    }
    public void addSegments(PathIterator a0, boolean a1) {
        throw new UnsupportedOperationException("PathCoordinate.addSegments is not available here");
    }
    public void addTransform(Matrix2 a0) {
        throw new UnsupportedOperationException("PathCoordinate.addTransform is not available here");
    }
    public void clear() {
        throw new UnsupportedOperationException("PathCoordinate.clear is not available here");
    }
    public void closeFigure() {
        throw new UnsupportedOperationException("PathCoordinate.closeFigure is not available here");
    }
    public void cubicTo(float a0, float a1, float a2, float a3, float a4, float a5) {
        throw new UnsupportedOperationException("PathCoordinate.cubicTo is not available here");
    }
    public Object getFillRule() {
        throw new UnsupportedOperationException("PathCoordinate.getFillRule is not available here");
    }
    public PathIterator getPathIterator(Matrix2 a0) {
        throw new UnsupportedOperationException("PathCoordinate.getPathIterator is not available here");
    }
    public int getPointCount() {
        throw new UnsupportedOperationException("PathCoordinate.getPointCount is not available here");
    }
    public PointF2 getPoints() {
        throw new UnsupportedOperationException("PathCoordinate.getPoints is not available here");
    }
    public void lineTo(float a0, float a1) {
        throw new UnsupportedOperationException("PathCoordinate.lineTo is not available here");
    }
    public void moveTo(float a0, float a1) {
        throw new UnsupportedOperationException("PathCoordinate.moveTo is not available here");
    }
    public void quadTo(float a0, float a1, float a2, float a3) {
        throw new UnsupportedOperationException("PathCoordinate.quadTo is not available here");
    }
    public void setFillRule(Object a0) {
        throw new UnsupportedOperationException("PathCoordinate.setFillRule is not available here");
    }
    public void setWindingRule(Object a0) {
        throw new UnsupportedOperationException("PathCoordinate.setWindingRule is not available here");
    }
}
