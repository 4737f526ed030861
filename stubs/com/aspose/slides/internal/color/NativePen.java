package com.aspose.slides.internal.color;

/** Stand-in for the NativePen type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class NativePen {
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
    public void getAlignment() {
        throw new UnsupportedOperationException("NativePen.getAlignment is not available here");
    }
    public void getColor() {
        throw new UnsupportedOperationException("NativePen.getColor is not available here");
    }
    public void getCompoundArray() {
        throw new UnsupportedOperationException("NativePen.getCompoundArray is not available here");
    }
    public void getDashCap() {
        throw new UnsupportedOperationException("NativePen.getDashCap is not available here");
    }
    public void getDashOffset() {
        throw new UnsupportedOperationException("NativePen.getDashOffset is not available here");
    }
    public void getDashPattern() {
        throw new UnsupportedOperationException("NativePen.getDashPattern is not available here");
    }
    public void getDashStyle() {
        throw new UnsupportedOperationException("NativePen.getDashStyle is not available here");
    }
    public void getEndCap() {
        throw new UnsupportedOperationException("NativePen.getEndCap is not available here");
    }
    public void getLineJoin() {
        throw new UnsupportedOperationException("NativePen.getLineJoin is not available here");
    }
    public void getMiterLimit() {
        throw new UnsupportedOperationException("NativePen.getMiterLimit is not available here");
    }
    public void getStartCap() {
        throw new UnsupportedOperationException("NativePen.getStartCap is not available here");
    }
    public void getTransform() {
        throw new UnsupportedOperationException("NativePen.getTransform is not available here");
    }
    public void getWidth() {
        throw new UnsupportedOperationException("NativePen.getWidth is not available here");
    }
    public void setColor(Color2 a0) {
        throw new UnsupportedOperationException("NativePen.setColor is not available here");
    }
    public void setDashOffset(float a0) {
        throw new UnsupportedOperationException("NativePen.setDashOffset is not available here");
    }
    public void setDashPattern(float[] a0) {
        throw new UnsupportedOperationException("NativePen.setDashPattern is not available here");
    }
    public void setEndCap(int a0) {
        throw new UnsupportedOperationException("NativePen.setEndCap is not available here");
    }
    public void setLineJoin(int a0) {
        throw new UnsupportedOperationException("NativePen.setLineJoin is not available here");
    }
    public void setMiterLimit(float a0) {
        throw new UnsupportedOperationException("NativePen.setMiterLimit is not available here");
    }
    public void setStartCap(int a0) {
        throw new UnsupportedOperationException("NativePen.setStartCap is not available here");
    }
    public void setWidth(float a0) {
        throw new UnsupportedOperationException("NativePen.setWidth is not available here");
    }
}
