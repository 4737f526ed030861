/*
 * Every method of this stub throws UnsupportedOperationException, so no figure can be started,
 * extended, closed or read back through it.
 */
package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;

/** Stand-in for the PathAccumulator type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathAccumulator implements com.aspose.slides.internal.shapes.Point, com.aspose.slides.internal.geom.Point {
    public void closeFigureIfOpen() {
        throw new UnsupportedOperationException("PathAccumulator.closeFigureIfOpen is not available here");
    }
    public void cubicTo(float a0, float a1, float a2, float a3, float a4, float a5) {
        throw new UnsupportedOperationException("PathAccumulator.cubicTo is not available here");
    }
    public Object getCurrentFigure() {
        throw new UnsupportedOperationException("PathAccumulator.getCurrentFigure is not available here");
    }
    public PathIterator getPathIterator(Matrix2 at) {
        throw new UnsupportedOperationException("PathAccumulator.getPathIterator is not available here");
    }
    public void lineTo(float a0, float a1) {
        throw new UnsupportedOperationException("PathAccumulator.lineTo is not available here");
    }
    public void moveTo(float a0, float a1) {
        throw new UnsupportedOperationException("PathAccumulator.moveTo is not available here");
    }
    public void quadTo(float a0, float a1, float a2, float a3) {
        throw new UnsupportedOperationException("PathAccumulator.quadTo is not available here");
    }
}
