/*
 * Holds four plain settings (segment count, miter limit, fill mode, dash offset) that start at
 * zero and change only through their setters; the constructors ignore their arguments, and every
 * path, clone, cap, offset and dispose method throws UnsupportedOperationException.
 */
package com.aspose.slides.internal.brush;

import com.aspose.slides.internal.geometry3.Point;

/** Stand-in for the PathStyle type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathStyle {
    private int segmentCountValue;
    private float miterLimitValue;
    private int fillModeValue;
    private float dashOffsetValue;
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
        return dashOffsetValue;
    }
    public int getFillMode() {
        return fillModeValue;
    }
    public GraphicsPath getFillPath() {
        throw new UnsupportedOperationException("PathStyle.getFillPath is not available here");
    }
    public float getMiterLimit() {
        return miterLimitValue;
    }
    public double getPath() {
        throw new UnsupportedOperationException("PathStyle.getPath is not available here");
    }
    public Point getPoint(int[] a0, int[] a1) {
        throw new UnsupportedOperationException("PathStyle.getPoint is not available here");
    }
    public int getSegmentCount() {
        return segmentCountValue;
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
        this.dashOffsetValue = a0;
    }
    public void setFillMode(int a0) {
        this.fillModeValue = a0;
    }
    public void setMiterLimit(float a0) {
        this.miterLimitValue = a0;
    }
    public void setOffset(int a0, int a1) {
        throw new UnsupportedOperationException("PathStyle.setOffset is not available here");
    }
    public void setSegmentCount(int a0) {
        this.segmentCountValue = a0;
    }
    public void setStrokeCaps(int a0, int a1) {
        throw new UnsupportedOperationException("PathStyle.setStrokeCaps is not available here");
    }
    public GraphicsPath startNewFigure() {
        throw new UnsupportedOperationException("PathStyle.startNewFigure is not available here");
    }
}
