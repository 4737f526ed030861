package com.aspose.slides;

/** Stand-in for the library's PatternFormatEffectiveData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PatternFormatEffectiveData {
    public com.aspose.slides.internal.color.Color2 getBackColorData() {
        throw new UnsupportedOperationException("PatternFormatEffectiveData.getBackColorData is not available here");
    }
    public com.aspose.slides.internal.color.Color2 getForeColorData() {
        throw new UnsupportedOperationException("PatternFormatEffectiveData.getForeColorData is not available here");
    }
}
