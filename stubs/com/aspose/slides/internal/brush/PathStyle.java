package com.aspose.slides.internal.brush;

import com.aspose.slides.internal.geometry3.Point;

/** Stand-in for the PathStyle type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class PathStyle {
    public PathStyle() {
    }
    public PathStyle(GraphicsPath a0, GraphicsPath a1) {
    }
    public PathStyle(Object a0, GraphicsPath a1, int a2, float a3) {
    }
    public Object deepClone() {
        throw new UnsupportedOperationException("PathStyle.deepClone is not available here");
    }
    public void dispose() {
        throw new UnsupportedOperationException("PathStyle.dispose is not available here");
    }
    public float getDashOffset() {
        throw new UnsupportedOperationException("PathStyle.getDashOffset is not available here");
    }
    public int getFillMode() {
        throw new UnsupportedOperationException("PathStyle.getFillMode is not available here");
    }
    public GraphicsPath getFillPath() {
        throw new UnsupportedOperationException("PathStyle.getFillPath is not available here");
    }
    public float getMiterLimit() {
        throw new UnsupportedOperationException("PathStyle.getMiterLimit is not available here");
    }
    public double getPath() {
        throw new UnsupportedOperationException("PathStyle.getPath is not available here");
    }
    public Point getPoint(int[] a0, int[] a1) {
        throw new UnsupportedOperationException("PathStyle.getPoint is not available here");
    }
    public int getSegmentCount() {
        throw new UnsupportedOperationException("PathStyle.getSegmentCount is not available here");
    }
    public GraphicsPath getStrokePath() {
        throw new UnsupportedOperationException("PathStyle.getStrokePath is not available here");
    }
    public boolean hasFillPath() {
        throw new UnsupportedOperationException("PathStyle.hasFillPath is not available here");
    }
    public GraphicsPath reset() {
        throw new UnsupportedOperationException("PathStyle.reset is not available here");
    }
    public void setDashOffset(float a0) {
        throw new UnsupportedOperationException("PathStyle.setDashOffset is not available here");
    }
    public void setFillMode(int a0) {
        throw new UnsupportedOperationException("PathStyle.setFillMode is not available here");
    }
    public void setMiterLimit(float a0) {
        throw new UnsupportedOperationException("PathStyle.setMiterLimit is not available here");
    }
    public Object setOffset(int a0, int a1) {
        throw new UnsupportedOperationException("PathStyle.setOffset is not available here");
    }
    public void setSegmentCount(int a0) {
        throw new UnsupportedOperationException("PathStyle.setSegmentCount is not available here");
    }
    public void setStrokeCaps(int a0, int a1) {
        throw new UnsupportedOperationException("PathStyle.setStrokeCaps is not available here");
    }
    public GraphicsPath startNewFigure() {
        throw new UnsupportedOperationException("PathStyle.startNewFigure is not available here");
    }
}
