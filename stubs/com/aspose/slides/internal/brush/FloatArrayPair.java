package com.aspose.slides.internal.brush;

/** Stand-in for the FloatArrayPair type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class FloatArrayPair {
    public FloatArrayPair() {
    }
    public FloatArrayPair(int a0) {
    }
    public void assignFirst(float[] a0) {
        throw new UnsupportedOperationException("FloatArrayPair.assignFirst is not available here");
    }
    public void assignSecond(float[] a0) {
        throw new UnsupportedOperationException("FloatArrayPair.assignSecond is not available here");
    }
    public Object getFirst() {
        throw new UnsupportedOperationException("FloatArrayPair.getFirst is not available here");
    }
    public float[] getSecond() {
        throw new UnsupportedOperationException("FloatArrayPair.getSecond is not available here");
    }
    public void lock() {
        throw new UnsupportedOperationException("FloatArrayPair.lock is not available here");
    }
    public Object locked;
    public void setFirst(float[] a0) {
        throw new UnsupportedOperationException("FloatArrayPair.setFirst is not available here");
    }
    public void setSecond(float[] a0) {
        throw new UnsupportedOperationException("FloatArrayPair.setSecond is not available here");
    }
}
