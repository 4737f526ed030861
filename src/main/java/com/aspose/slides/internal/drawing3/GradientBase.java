/*
 * Abstract base that adds scale factors, offsets and gradient stops to TransformBase, and passes
 * each subclass's type code straight through. The three arrays are stored and returned by
 * reference, and nothing checks that their lengths agree.
 */
package com.aspose.slides.internal.drawing3;

public abstract class GradientBase extends TransformBase {
    private float[] scaleFactors;
    private float[] offsets;
    private GradientStop[] stops;

    public final void setScaleFactors(float[] value) {
        scaleFactors = value;
    }
    public final void setOffsets(float[] value) {
        offsets = value;
    }
    public final void setStops(GradientStop[] value) {
        stops = value;
    }

    public final GradientStop[] getStops() {
        return stops;
    }
    protected GradientBase(int type) {
        super(type);
    }

    public final float[] getScaleFactors() {
        return scaleFactors;
    }
    public final float[] getOffsets() {
        return offsets;
    }
}
