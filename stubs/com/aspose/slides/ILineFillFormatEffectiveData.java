package com.aspose.slides;

/** Stand-in for the library's ILineFillFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ILineFillFormatEffectiveData {
    byte getFillType();
    IGradientFormatEffectiveData getGradientFormat();
    IPatternFormatEffectiveData getPatternFormat();
    boolean getRotateWithShape();
    Integer getSolidFillColor();
    default void setFillType(byte p0) { throw new UnsupportedOperationException("ILineFillFormatEffectiveData.setFillType is not available here"); }
}
