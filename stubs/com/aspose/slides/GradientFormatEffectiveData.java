/*
 * Every member of this stub throws UnsupportedOperationException, including equals and hashCode.
 * The library's GradientFormatEffectiveData instead returns the resolved gradient settings and can
 * be compared and hashed.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's GradientFormatEffectiveData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GradientFormatEffectiveData implements IFillParamSource {
    public boolean equals(Object p0) {
        throw new UnsupportedOperationException("GradientFormatEffectiveData.equals is not available here");
    }
    public int getGradientDirection() {
        throw new UnsupportedOperationException("GradientFormatEffectiveData.getGradientDirection is not available here");
    }
    public byte getGradientShape() {
        throw new UnsupportedOperationException("GradientFormatEffectiveData.getGradientShape is not available here");
    }
    public GradientStopCollection getGradientStops() {
        throw new UnsupportedOperationException("GradientFormatEffectiveData.getGradientStops is not available here");
    }
    public float getLinearGradientAngle() {
        throw new UnsupportedOperationException("GradientFormatEffectiveData.getLinearGradientAngle is not available here");
    }
    public boolean getLinearGradientScaled() {
        throw new UnsupportedOperationException("GradientFormatEffectiveData.getLinearGradientScaled is not available here");
    }
    public Matrix2 getOffsetTransform() {
        throw new UnsupportedOperationException("GradientFormatEffectiveData.getOffsetTransform is not available here");
    }
    public SortedList<Float, Color2> getSortedStops() {
        throw new UnsupportedOperationException("GradientFormatEffectiveData.getSortedStops is not available here");
    }
    public Matrix2 getTransform() {
        throw new UnsupportedOperationException("GradientFormatEffectiveData.getTransform is not available here");
    }
    public int hashCode() {
        throw new UnsupportedOperationException("GradientFormatEffectiveData.hashCode is not available here");
    }
}
