package com.aspose.slides.internal.path;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry8.PathIterator;

/** Stand-in for the PathBuilder type of the drawing/rendering layer (not in the tree), written from its callers: a shape
 *  built from moves and lines, which its callers wrap in a Path2; drawing onto a device surface is not available here. */
public class PathBuilder implements com.aspose.slides.internal.shapes.Point {
    public void close() {
        throw new UnsupportedOperationException("PathBuilder.close is not available here");
    }
    public void lineTo(float a0, float a1) {
        throw new UnsupportedOperationException("PathBuilder.lineTo is not available here");
    }
    public void moveTo(float a0, float a1) {
        throw new UnsupportedOperationException("PathBuilder.moveTo is not available here");
    }
    @Override
    public PathIterator getPathIterator(Matrix2 at) {
        throw new UnsupportedOperationException("PathBuilder.getPathIterator is not available here");
    }
}
