/*
 * Every method is a default that throws UnsupportedOperationException, so an implementing class
 * must override each one it calls, or the call fails.
 */
package com.aspose.slides.internal.path;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry8.SegmentIterator;

/** Stand-in for the PathSink interface of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public interface PathSink {
    default void append(SegmentIterator a0, boolean a1) {
        throw new UnsupportedOperationException("PathSink.append is not available here");
    }
    default void beginFigure() {
        throw new UnsupportedOperationException("PathSink.beginFigure is not available here");
    }
    default void cubicTo(float control1X, float control1Y, float control2X, float control2Y, float x, float y) {
        throw new UnsupportedOperationException("PathSink.cubicTo is not available here");
    }
    default void finish() {
        throw new UnsupportedOperationException("PathSink.finish is not available here");
    }
    default void lineTo(float x, float y) {
        throw new UnsupportedOperationException("PathSink.lineTo is not available here");
    }
    default void closeFigure() {
        throw new UnsupportedOperationException("PathSink.closeFigure is not available here");
    }
    default void moveTo(float x, float y) {
        throw new UnsupportedOperationException("PathSink.moveTo is not available here");
    }
    default void quadTo(float controlX, float controlY, float x, float y) {
        throw new UnsupportedOperationException("PathSink.quadTo is not available here");
    }
    default void setOrigin(float x, float y) {
        throw new UnsupportedOperationException("PathSink.setOrigin is not available here");
    }
    default void setPoints(PointF2[] a0) {
        throw new UnsupportedOperationException("PathSink.setPoints is not available here");
    }
}
