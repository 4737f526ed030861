package com.aspose.slides;

/** Stand-in for the library's ILineFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ILineFormatEffectiveData {
    void applySlide(IBaseSlide p0);
    void applySlideContext(IBaseSlide p0, SlideContext p1);
    void copyFrom(AbstractEffect p0);
    boolean equals(ILineFormatEffectiveData p0);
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
    boolean isEqualTo(AbstractEffect p0);
    void loadFrom(Object p0);
    boolean readSmartArtOverrides(Object p0, boolean p1);
}
