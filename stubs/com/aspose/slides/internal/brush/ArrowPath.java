package com.aspose.slides.internal.brush;

/** Stand-in for the ArrowPath type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ArrowPath extends PathStyle {
    public ArrowPath() {
    }
    public ArrowPath(float a0, float a1, int a2) {
    }
    public void setFilled(boolean a0) {
        throw new UnsupportedOperationException("ArrowPath.setFilled is not available here");
    }
    public void setLineWidth(float a0) {
        throw new UnsupportedOperationException("ArrowPath.setLineWidth is not available here");
    }
    public Object setOffset(int a0, int a1) {
        throw new UnsupportedOperationException("ArrowPath.setOffset is not available here");
    }
    public void setSweep(float a0) {
        throw new UnsupportedOperationException("ArrowPath.setSweep is not available here");
    }
}
