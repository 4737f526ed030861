package com.aspose.slides.internal.color;

import com.aspose.slides.internal.drawing.Size;

/** Stand-in for the RectF type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RectF {
    private float yValue;
    private float xValue;
    public RectF() {
    }
    public RectF(PointF2 a0, SizeF a1) {
    }
    public RectF(float a0, float a1, int a2, int a3) {
    }
    public NativeColor copy() {
        throw new UnsupportedOperationException("RectF.copy is not available here");
    }
    public Size copyTo(RectF a0) {
        throw new UnsupportedOperationException("RectF.copyTo is not available here");
    }
    public static Object fromRect(Rect a0) {
        throw new UnsupportedOperationException("RectF.fromRect is not available here");
    }
    public float getBottom() {
        throw new UnsupportedOperationException("RectF.getBottom is not available here");
    }
    public int getHeight() {
        throw new UnsupportedOperationException("RectF.getHeight is not available here");
    }
    public int getLeft() {
        throw new UnsupportedOperationException("RectF.getLeft is not available here");
    }
    public float getRight() {
        throw new UnsupportedOperationException("RectF.getRight is not available here");
    }
    public Object getSize() {
        throw new UnsupportedOperationException("RectF.getSize is not available here");
    }
    public int getTop() {
        throw new UnsupportedOperationException("RectF.getTop is not available here");
    }
    public int getWidth() {
        throw new UnsupportedOperationException("RectF.getWidth is not available here");
    }
    public float getX() {
        return xValue;
    }
    public float getY() {
        return yValue;
    }
    public float setHeight(float a0) {
        throw new UnsupportedOperationException("RectF.setHeight is not available here");
    }
    public float setWidth(float a0) {
        throw new UnsupportedOperationException("RectF.setWidth is not available here");
    }
    public void setX(float a0) {
        this.xValue = a0;
    }
    public void setY(float a0) {
        this.yValue = a0;
    }
}
