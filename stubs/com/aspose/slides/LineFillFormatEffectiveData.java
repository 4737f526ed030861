package com.aspose.slides;

/** Stand-in for the library's LineFillFormatEffectiveData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LineFillFormatEffectiveData {
    public byte getFillType() {
        throw new UnsupportedOperationException("LineFillFormatEffectiveData.getFillType is not available here");
    }
    public GradientFormatEffectiveData getGradientFormat() {
        throw new UnsupportedOperationException("LineFillFormatEffectiveData.getGradientFormat is not available here");
    }
    public IPatternFormatEffectiveData getPatternFormat() {
        throw new UnsupportedOperationException("LineFillFormatEffectiveData.getPatternFormat is not available here");
    }
    public com.aspose.slides.internal.color.Color2 getSolidColor() {
        throw new UnsupportedOperationException("LineFillFormatEffectiveData.getSolidColor is not available here");
    }
}
