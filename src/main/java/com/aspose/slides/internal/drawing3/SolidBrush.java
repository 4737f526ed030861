/*
 * Brush of type 0 holding a single color. The constructor goes through setBrush, so a null color
 * is rejected both at construction and on later updates.
 */
package com.aspose.slides.internal.drawing3;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.ms.Color2;

public class SolidBrush extends Paint2 {

    private Color2 brush;

    public SolidBrush(Color2 brush) {
        super(0);
        setBrush(brush);
    }

    public final void setBrush(Color2 value) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        brush = value;
    }
    public final Color2 getBrush() {
        return brush;
    }
}
