package com.aspose.slides.internal.brush;

/**
 * Stand-in for the gradient brush's blend data (not in the tree), written from its callers: two float arrays (the
 * first the blend positions, the second the factors) and a locked flag that the brush sets once the pair is its own.
 */
public class FloatArrayPair {
    private float[] first;
    private float[] second;
    public boolean locked;

    public FloatArrayPair() {
        this(0);
    }

    /** A pair of two arrays of count zeros. */
    public FloatArrayPair(int count) {
        first = new float[count];
        second = new float[count];
    }

    public float[] getFirst() {
        return first;
    }

    public float[] getSecond() {
        return second;
    }

    public void setFirst(float[] value) {
        first = value;
    }

    public void setSecond(float[] value) {
        second = value;
    }

    public void assignFirst(float[] value) {
        first = value;
    }

    public void assignSecond(float[] value) {
        second = value;
    }

    public void lock() {
        locked = true;
    }
}
