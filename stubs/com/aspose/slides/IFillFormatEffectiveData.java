package com.aspose.slides;

/** Stand-in for the library's IFillFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFillFormatEffectiveData {
    default boolean equals(IFillFormatEffectiveData p0) { return equals((Object) p0); }
    byte getFillType();
    IGradientFormatEffectiveData getGradientFormat();
    IPatternFormatEffectiveData getPatternFormat();
    IPictureFillFormatEffectiveData getPictureFillFormat();
    boolean getRotateWithShape();
    Integer getSolidFillColor();
}
