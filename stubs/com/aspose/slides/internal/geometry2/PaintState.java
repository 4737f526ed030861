package com.aspose.slides.internal.geometry2;

/** Stand-in for the PaintState type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PaintState {
    private int indexValue;
    public int getIndex() {
        return indexValue;
    }
    public Object getTertiary() {
        throw new UnsupportedOperationException("PaintState.getTertiary is not available here");
    }
    public void setIndex(int a0) {
        this.indexValue = a0;
    }
    public void setPrimary(Matrix4x4 a0) {
        throw new UnsupportedOperationException("PaintState.setPrimary is not available here");
    }
    public void setSecondary(Matrix4x4 a0) {
        throw new UnsupportedOperationException("PaintState.setSecondary is not available here");
    }
    public void setTertiary(Matrix4x4 a0) {
        throw new UnsupportedOperationException("PaintState.setTertiary is not available here");
    }
}
