package com.aspose.slides;

/** Stand-in for the library's FillFormatEffectiveData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillFormatEffectiveData {
    public byte getFillType() {
        throw new UnsupportedOperationException("FillFormatEffectiveData.getFillType is not available here");
    }
    public GradientFormatEffectiveData getGradientFormat() {
        throw new UnsupportedOperationException("FillFormatEffectiveData.getGradientFormat is not available here");
    }
    public IPatternFormatEffectiveData getPatternFormat() {
        throw new UnsupportedOperationException("FillFormatEffectiveData.getPatternFormat is not available here");
    }
    public IFillParamSource getPictureFillFormat() {
        throw new UnsupportedOperationException("FillFormatEffectiveData.getPictureFillFormat is not available here");
    }
    public com.aspose.slides.internal.color.Color2 getPresentationFlags() {
        throw new UnsupportedOperationException("FillFormatEffectiveData.getPresentationFlags is not available here");
    }
    public boolean getRotateWithShape() {
        throw new UnsupportedOperationException("FillFormatEffectiveData.getRotateWithShape is not available here");
    }
}
