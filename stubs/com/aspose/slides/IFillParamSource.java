package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's IFillParamSource interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFillParamSource {
    boolean equals(Object p0);
    default byte getFillType() { throw new UnsupportedOperationException("IFillParamSource.getFillType is not available here"); }
    default GradientFormat getGradientFormat() { throw new UnsupportedOperationException("IFillParamSource.getGradientFormat is not available here"); }
    default PatternFormat getPatternFormat() { throw new UnsupportedOperationException("IFillParamSource.getPatternFormat is not available here"); }
    default PictureFillFormat getPictureFillFormat() { throw new UnsupportedOperationException("IFillParamSource.getPictureFillFormat is not available here"); }
    default IColorFormat getSolidFillColor() { throw new UnsupportedOperationException("IFillParamSource.getSolidFillColor is not available here"); }
    int hashCode();
    default void setFillType(int p0) { throw new UnsupportedOperationException("IFillParamSource.setFillType is not available here"); }
}
