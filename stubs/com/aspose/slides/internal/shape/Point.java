package com.aspose.slides.internal.shape;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry8.PathIterator;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the Point interface of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public interface Point {
    default boolean contains(double x, double y) {
        throw new UnsupportedOperationException("Point.contains is not available here");
    }
    default RectangleF getBounds2D() {
        throw new UnsupportedOperationException("Point.getBounds2D is not available here");
    }
    default PathIterator getFlattenedIterator(Matrix2 at, double flatness) {
        throw new UnsupportedOperationException("Point.getFlattenedIterator is not available here");
    }
    default PathIterator getIterator(Object a0) {
        throw new UnsupportedOperationException("Point.getIterator is not available here");
    }
    default PathIterator getPathIterator(Matrix2 at) {
        throw new UnsupportedOperationException("Point.getPathIterator is not available here");
    }
    default boolean intersects(double x, double y, double w, double h) {
        throw new UnsupportedOperationException("Point.intersects is not available here");
    }
}
