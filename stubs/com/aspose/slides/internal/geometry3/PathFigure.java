package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.drawing3.PdfByteString;

/** Stand-in for the PathFigure type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathFigure {
    public PathFigure() {
    }
    public PathFigure(Object a0, Object a1) {
    }
    public void addPoint(Point a0) {
        throw new UnsupportedOperationException("PathFigure.addPoint is not available here");
    }
    public void close() {
        throw new UnsupportedOperationException("PathFigure.close is not available here");
    }
    public PdfByteString getAttributes() {
        throw new UnsupportedOperationException("PathFigure.getAttributes is not available here");
    }
    public int getOptions() {
        throw new UnsupportedOperationException("PathFigure.getOptions is not available here");
    }
    public Point getPoint(int a0) {
        throw new UnsupportedOperationException("PathFigure.getPoint is not available here");
    }
    public boolean getPointCount() {
        throw new UnsupportedOperationException("PathFigure.getPointCount is not available here");
    }
    public int isClosed() {
        throw new UnsupportedOperationException("PathFigure.isClosed is not available here");
    }
}
