/*
 * Every call here throws UnsupportedOperationException by default, so an implementation must
 * override each call that its callers make on it.
 */
package com.aspose.slides.internal.flattening;

/** Stand-in for the FlattenTarget interface of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public interface FlattenTarget {
    default void advanceSegment() {
        throw new UnsupportedOperationException("FlattenTarget.advanceSegment is not available here");
    }
    default void closeFigure() {
        throw new UnsupportedOperationException("FlattenTarget.closeFigure is not available here");
    }
    default void cubicTo(float control1X, float control1Y, float control2X, float control2Y, float x, float y) {
        throw new UnsupportedOperationException("FlattenTarget.cubicTo is not available here");
    }
    default void endPath() {
        throw new UnsupportedOperationException("FlattenTarget.endPath is not available here");
    }
    default void finish() {
        throw new UnsupportedOperationException("FlattenTarget.finish is not available here");
    }
    default void lineTo(float x, float y) {
        throw new UnsupportedOperationException("FlattenTarget.lineTo is not available here");
    }
    default void moveTo(float x, float y) {
        throw new UnsupportedOperationException("FlattenTarget.moveTo is not available here");
    }
    default void quadTo(float controlX, float controlY, float x, float y) {
        throw new UnsupportedOperationException("FlattenTarget.quadTo is not available here");
    }
}
