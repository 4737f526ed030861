/*
 * Brush of type 1 defined by an integer angle plus a start color and an end color. Both colors
 * must be non-null, and the constructor enforces this by going through the setters.
 */
package com.aspose.slides.internal.drawing3;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.ms.Color2;

public class LinearGradientBrush extends Paint2 {
    private Color2 endColor;
    private Color2 startColor;
    private int angle;

    public final void setAngle(int value) {
        angle = value;
    }
    public final int getAngle() {
        return angle;
    }
    /**
     * Arguments come in the order angle, end color, start color. A null color throws
     * ArgumentNullException from inside the constructor, so no partly built brush is returned.
     */
    public LinearGradientBrush(int angle, Color2 endColor, Color2 startColor) {
        super(1);
        setAngle(angle);
        setEndColor(endColor);
        setStartColor(startColor);
    }
    public final Color2 getEndColor() { return endColor; }
    public final Color2 getStartColor() {
        return startColor;
    }

    public final void setEndColor(Color2 value) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        endColor = value;
    }
    public final void setStartColor(Color2 value) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        startColor = value;
    }
}
