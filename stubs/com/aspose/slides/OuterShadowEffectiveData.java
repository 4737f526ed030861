/*
 * Imitates a shape's effective outer-shadow data; every member here throws
 * UnsupportedOperationException instead of computing a value.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's OuterShadowEffectiveData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class OuterShadowEffectiveData extends EffectEffectiveData implements IOuterShadowEffectiveData {
    @Override
    PixelBuffer transformEffect(PixelBuffer pixelBuffer) {
        throw new UnsupportedOperationException("OuterShadowEffectiveData.transformEffect is not available here");
    }
    public void applyToSlide(IBaseSlide p0) {
        throw new UnsupportedOperationException("OuterShadowEffectiveData.applyToSlide is not available here");
    }
    /**
     * The public getBlurRadius gives the shadow's blur radius in points; this stub throws instead.
     */
    public double getBlurRadius() {
        throw new UnsupportedOperationException("OuterShadowEffectiveData.getBlurRadius is not available here");
    }
    public Color2 getColor() {
        throw new UnsupportedOperationException("OuterShadowEffectiveData.getColor is not available here");
    }
    public ShapeFillState getColorData() {
        throw new UnsupportedOperationException("OuterShadowEffectiveData.getColorData is not available here");
    }
    public Object getDrawingShadowColor() {
        throw new UnsupportedOperationException("OuterShadowEffectiveData.getDrawingShadowColor is not available here");
    }
    public int getFixedHeight() {
        throw new UnsupportedOperationException("OuterShadowEffectiveData.getFixedHeight is not available here");
    }
    public int getFixedWidth() {
        throw new UnsupportedOperationException("OuterShadowEffectiveData.getFixedWidth is not available here");
    }
    public double getScaleHorizontal() {
        throw new UnsupportedOperationException("OuterShadowEffectiveData.getScaleHorizontal is not available here");
    }
    public double getScaleVertical() {
        throw new UnsupportedOperationException("OuterShadowEffectiveData.getScaleVertical is not available here");
    }
    public Object getShadowColorInternal() {
        throw new UnsupportedOperationException("OuterShadowEffectiveData.getShadowColorInternal is not available here");
    }
    public Object if__3() {
        throw new UnsupportedOperationException("OuterShadowEffectiveData.if__3 is not available here");
    }
    public boolean isComplex() {
        throw new UnsupportedOperationException("OuterShadowEffectiveData.isComplex is not available here");
    }
    public boolean isRotated() {
        throw new UnsupportedOperationException("OuterShadowEffectiveData.isRotated is not available here");
    }
    public boolean isScaled() {
        throw new UnsupportedOperationException("OuterShadowEffectiveData.isScaled is not available here");
    }
}
