package com.aspose.slides.internal.shape;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.geometry8.PathIterator;

/**
 * Stand-in for the path engine's shape interface (not in the tree; its callers name it Point), written from its
 * callers and from the tree's implementation geometry8.Path2: an outline that gives its segments through a path
 * iterator, its bounds and hit tests. An implementation that does not override a member has no path engine behind
 * it here.
 */
public interface Point {
    default PathIterator getPathIterator(Matrix2 at) {
        throw new UnsupportedOperationException("The path engine is not available here");
    }

    default PathIterator getFlattenedIterator(Matrix2 at, double flatness) {
        throw new UnsupportedOperationException("The path engine is not available here");
    }

    default RectangleF getBounds2D() {
        throw new UnsupportedOperationException("The path engine is not available here");
    }

    default boolean contains(double x, double y) {
        throw new UnsupportedOperationException("The path engine is not available here");
    }

    default boolean intersects(double x, double y, double w, double h) {
        throw new UnsupportedOperationException("The path engine is not available here");
    }
}
