package com.aspose.slides;

/** Stand-in for the library's BlurEffectiveData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BlurEffectiveData extends EffectEffectiveData implements IBlurEffectiveData {
    @Override
    PixelBuffer transformEffect(PixelBuffer pixelBuffer) {
        throw new UnsupportedOperationException("BlurEffectiveData.transformEffect is not available here");
    }
    public void applyToSlide(IBaseSlide p0) {
        throw new UnsupportedOperationException("BlurEffectiveData.applyToSlide is not available here");
    }
}
