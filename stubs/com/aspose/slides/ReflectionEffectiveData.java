package com.aspose.slides;

/** Stand-in for the library's ReflectionEffectiveData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ReflectionEffectiveData extends EffectEffectiveData implements IReflectionEffectiveData {
    @Override
    PixelBuffer transformEffect(PixelBuffer pixelBuffer) {
        throw new UnsupportedOperationException("ReflectionEffectiveData.transformEffect is not available here");
    }
    public void applyToSlide(IBaseSlide p0) {
        throw new UnsupportedOperationException("ReflectionEffectiveData.applyToSlide is not available here");
    }
}
