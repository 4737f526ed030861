/*
 * Pairs a color with a float position along a gradient; the color can be replaced later, while the
 * position is fixed at construction.
 */
package com.aspose.slides.internal.drawing3;

import com.aspose.slides.internal.ms.Color2;

public class GradientStop {
    private Color2 color;
    private float position;

    public final Color2 getColor() {
        return color;
    }
    public final void setColor(Color2 value) {
        color = value;
    }

    public GradientStop(Color2 color, float position) {
        Color2 aliceBlue = Color2.AliceBlue;

        this.color = color;
        this.position = position;
    }

    public final float getPosition() {
        return position;
    }
}
