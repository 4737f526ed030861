package com.aspose.slides;

/** Stand-in for the library's ILineFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ILineFormatEffectiveData {
    default boolean equals(ILineFormatEffectiveData p0) { return equals((Object) p0); }
    byte getAlignment();
    byte getBeginArrowheadLength();
    byte getBeginArrowheadStyle();
    byte getBeginArrowheadWidth();
    byte getCapStyle();
    float[] getCustomDashPattern();
    byte getDashStyle();
    byte getEndArrowheadLength();
    byte getEndArrowheadStyle();
    byte getEndArrowheadWidth();
    ILineFillFormatEffectiveData getFillFormat();
    byte getJoinStyle();
    float getMiterLimit();
    ISketchFormatEffectiveData getSketchFormat();
    byte getStyle();
    double getWidth();
}
