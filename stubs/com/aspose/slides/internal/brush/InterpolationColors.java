package com.aspose.slides.internal.brush;

import com.aspose.slides.internal.color.Color2;

/**
 * The gradient's interpolation colours under the name the gradient package reads them by (not in the tree): the
 * colours and their positions along the gradient. {@link BufferHolder} is the same data under the brush's name.
 */
public class InterpolationColors {
    private Color2[] items;
    private float[] values;

    public InterpolationColors() {
        this(0);
    }

    public InterpolationColors(int count) {
        items = new Color2[count];
        // each colour starts empty, as a new colour value, so callers can copy into it
        for (int i = 0; i < count; i++) {
            items[i] = new Color2();
        }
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
