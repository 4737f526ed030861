package com.aspose.slides.internal.brush;

import com.aspose.slides.internal.color.Color2;

/**
 * Stand-in for the gradient brush's interpolation colours (not in the tree), written from its callers: the colours
 * (items) and their positions (values) along the gradient, both of the count given at construction.
 */
public class BufferHolder {
    private Color2[] items;
    private float[] values;

    public BufferHolder() {
        this(0);
    }

    public BufferHolder(int count) {
        items = new Color2[count];
        values = new float[count];
    }

    public Color2[] getItems() {
        return items;
    }

    public void setItems(Color2[] value) {
        items = value;
    }

    public float[] getValues() {
        return values;
    }

    public void setValues(float[] value) {
        values = value;
    }
}
