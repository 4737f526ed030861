/*
 * PathSink that records each drawing call into a PathAccumulator, which getPath returns as a
 * Point; OutlineBuilder uses three of these to gather the start, control and end outlines.
 */
package com.aspose.slides.internal.outline;

import com.aspose.slides.internal.geometry8.PathAccumulator;
import com.aspose.slides.internal.shape.Point;

public class PathCollector implements PathSink {

    private PathAccumulator path;

    public PathCollector() {
        this.path = new PathAccumulator();
    }

    @Override
    public void closeFigure() {
        // With no figure started, a close does nothing, so a close before any moveTo is harmless.
        if (path.getCurrentFigure() != null) {
            path.closeFigureIfOpen();
        }
    }

    @Override
    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    @Override
    public void quadTo(float controlX, float controlY, float x, float y) {
        path.quadTo(controlX, controlY, x, y);
    }

    @Override
    public void cubicTo(float control1X, float control1Y, float control2X, float control2Y, float x, float y) {
        path.cubicTo(control1X, control1Y, control2X, control2Y, x, y);
    }

    @Override
    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    /**
     * Nothing to flush: the accumulator takes each segment as it arrives.
     */
    @Override
    public void finish() {
    }

    public Point getPath() {
        return path;
    }
}
