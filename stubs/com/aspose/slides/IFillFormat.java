package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's IFillFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFillFormat {
    IFillFormatEffectiveData getEffective();
    default byte getFillType() { throw new UnsupportedOperationException("IFillFormat.getFillType is not available here"); }
    default GradientFormat getGradientFormat() { throw new UnsupportedOperationException("IFillFormat.getGradientFormat is not available here"); }
    default PatternFormat getPatternFormat() { throw new UnsupportedOperationException("IFillFormat.getPatternFormat is not available here"); }
    PictureFillFormat getPictureFillFormat();
    default byte getRotateWithShape() { throw new UnsupportedOperationException("IFillFormat.getRotateWithShape is not available here"); }
    default IColorFormat getSolidFillColor() { throw new UnsupportedOperationException("IFillFormat.getSolidFillColor is not available here"); }
    default void setFillType(byte p0) { throw new UnsupportedOperationException("IFillFormat.setFillType is not available here"); }
    default void setRotateWithShape(byte p0) { throw new UnsupportedOperationException("IFillFormat.setRotateWithShape is not available here"); }
}
