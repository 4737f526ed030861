package com.aspose.slides.internal.color;

import com.aspose.slides.internal.brush.Matrix2;

/** Stand-in for the NativePen type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class NativePen {
    private Color2 colorValue;
    public NativePen() {
    }
    public NativePen(Blend a0) {
    }
    public Object deepClone() {
        throw new UnsupportedOperationException("NativePen.deepClone is not available here");
    }
    public void dispose() {
        throw new UnsupportedOperationException("NativePen.dispose is not available here");
    }
    public int getAlignment() {
        throw new UnsupportedOperationException("NativePen.getAlignment is not available here");
    }
    public Color2 getColor() {
        return colorValue;
    }
    public float[] getCompoundArray() {
        throw new UnsupportedOperationException("NativePen.getCompoundArray is not available here");
    }
    public int getDashCap() {
        throw new UnsupportedOperationException("NativePen.getDashCap is not available here");
    }
    public float getDashOffset() {
        throw new UnsupportedOperationException("NativePen.getDashOffset is not available here");
    }
    public float[] getDashPattern() {
        throw new UnsupportedOperationException("NativePen.getDashPattern is not available here");
    }
    public int getDashStyle() {
        throw new UnsupportedOperationException("NativePen.getDashStyle is not available here");
    }
    public int getEndCap() {
        throw new UnsupportedOperationException("NativePen.getEndCap is not available here");
    }
    public int getLineJoin() {
        throw new UnsupportedOperationException("NativePen.getLineJoin is not available here");
    }
    public float getMiterLimit() {
        throw new UnsupportedOperationException("NativePen.getMiterLimit is not available here");
    }
    public int getStartCap() {
        throw new UnsupportedOperationException("NativePen.getStartCap is not available here");
    }
    public Matrix2 getTransform() {
        throw new UnsupportedOperationException("NativePen.getTransform is not available here");
    }
    public int getWidth() {
        throw new UnsupportedOperationException("NativePen.getWidth is not available here");
    }
    public void setColor(Color2 a0) {
        this.colorValue = a0;
    }
    public Object setDashOffset(float a0) {
        throw new UnsupportedOperationException("NativePen.setDashOffset is not available here");
    }
    public Object setDashPattern(float[] a0) {
        throw new UnsupportedOperationException("NativePen.setDashPattern is not available here");
    }
    public int setEndCap(int a0) {
        throw new UnsupportedOperationException("NativePen.setEndCap is not available here");
    }
    public Object setLineJoin(int a0) {
        throw new UnsupportedOperationException("NativePen.setLineJoin is not available here");
    }
    public Object setMiterLimit(float a0) {
        throw new UnsupportedOperationException("NativePen.setMiterLimit is not available here");
    }
    public int setStartCap(int a0) {
        throw new UnsupportedOperationException("NativePen.setStartCap is not available here");
    }
    public float setWidth(float a0) {
        throw new UnsupportedOperationException("NativePen.setWidth is not available here");
    }
}
