/*
 * Holds a set of mutable values that callers read and replace through plain getters and setters
 * with no checks: a Region, two Matrix2 transforms, a float ratio, an int count, a BlipOptions and
 * a BrushData. The Region and both matrices start as new instances, so their getters return
 * non-null until a setter stores null. The buffer and chars fields start null, and ratio and count
 * start at 0. Getters return the stored object itself, so changes made through a returned Matrix2
 * or Region alter this state.
 */
package com.aspose.slides.internal.codegen;

import com.aspose.slides.internal.brush.BlipOptions;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Region;

public final class GenerationState {
    private Region floatValue = new Region();
    private float ratio;
    private int count;
    private Matrix2 primary = new Matrix2();
    private Matrix2 secondary = new Matrix2();
    private BlipOptions buffer;
    private BrushData chars;

    public final Matrix2 getPrimary() {
        return primary;
    }

    public final Region getFloatValue() {
        return floatValue;
    }

    public final void setRatio(float value) {
        ratio = value;
    }

    public final void setSecondary(Matrix2 value) {
        secondary = value;
    }

    public final void setCount(int value) {
        count = value;
    }

    public final void setFloatValue(Region value) {
        floatValue = value;
    }

    public final void setBuffer(BlipOptions value) {
        buffer = value;
    }

    public final void setChars(BrushData value) {
        chars = value;
    }

    public final void setPrimary(Matrix2 value) {
        primary = value;
    }

    public final float getRatio() {
        return ratio;
    }

    public final BlipOptions getBuffer() {
        return buffer;
    }

    public final BrushData getChars() {
        return chars;
    }

    public final Matrix2 getSecondary() {
        return secondary;
    }

    public final int getCount() {
        return count;
    }
}
