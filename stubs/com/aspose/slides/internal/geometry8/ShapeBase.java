package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the ShapeBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class ShapeBase {
    public boolean contains(double x, double y) {
        throw new UnsupportedOperationException("ShapeBase.contains is not available here");
    }
    protected RectangleF createBounds(Object a0, Object a1, Object a2, Object a3) {
        throw new UnsupportedOperationException("ShapeBase.createBounds is not available here");
    }
    public double getAngleExtent() {
        throw new UnsupportedOperationException("ShapeBase.getAngleExtent is not available here");
    }
    public RectangleF getBounds2D() {
        throw new UnsupportedOperationException("ShapeBase.getBounds2D is not available here");
    }
    public double getCenterX() {
        throw new UnsupportedOperationException("ShapeBase.getCenterX is not available here");
    }
    public double getCenterY() {
        throw new UnsupportedOperationException("ShapeBase.getCenterY is not available here");
    }
    public double getEllipseHeight() {
        throw new UnsupportedOperationException("ShapeBase.getEllipseHeight is not available here");
    }
    public double getEllipseWidth() {
        throw new UnsupportedOperationException("ShapeBase.getEllipseWidth is not available here");
    }
    public double getEllipseX() {
        throw new UnsupportedOperationException("ShapeBase.getEllipseX is not available here");
    }
    public double getEllipseY() {
        throw new UnsupportedOperationException("ShapeBase.getEllipseY is not available here");
    }
    public PathIterator getPathIterator(Matrix2 at) {
        throw new UnsupportedOperationException("ShapeBase.getPathIterator is not available here");
    }
    public double getStartAngle() {
        throw new UnsupportedOperationException("ShapeBase.getStartAngle is not available here");
    }
    public boolean intersects(double x, double y, double w, double h) {
        throw new UnsupportedOperationException("ShapeBase.intersects is not available here");
    }
    public boolean isEmpty() {
        throw new UnsupportedOperationException("ShapeBase.isEmpty is not available here");
    }
}
