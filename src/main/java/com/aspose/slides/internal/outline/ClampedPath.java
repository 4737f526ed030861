/*
 * Holds a deep copy of a pen whose width is raised to a given minimum, and keeps both that minimum
 * and the width the pen had before clamping.
 */
package com.aspose.slides.internal.outline;

import com.aspose.slides.internal.color.Pen;

public class ClampedPath {

    private final Pen path;
    private final float threshold;
    private final float originalValue;

    public ClampedPath(Pen pen, float minimumWidth) {
        // The copy keeps the caller's pen unchanged, both here and when later code sets caps on
        // it.
        this.path = (Pen) pen.deepClone();
        this.threshold = minimumWidth;
        this.originalValue = this.path.getWidth();
        if (this.path.getWidth() < minimumWidth)
            this.path.setWidth(minimumWidth);
    }

    public Pen getPath() {
        return path;
    }

    /**
     * Falls back to 1 when the original width is not positive: width 0 gives 1, width 2.5 gives
     * 2.5.
     */
    public float getScale() {
        float value = this.originalValue;
        return value > 0F ? value : 1f;
    }

    public float getOriginalValue() {
        return originalValue;
    }

    public float getThreshold() {
        return threshold;
    }
}
