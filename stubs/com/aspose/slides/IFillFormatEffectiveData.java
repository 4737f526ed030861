package com.aspose.slides;

/** Stand-in for the library's IFillFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFillFormatEffectiveData {
    void applyToSlideWith(IBaseSlide p0, ContentFormatting p1);
    boolean equals(IFillFormatEffectiveData p0);
    byte getFillType();
    IGradientFormatEffectiveData getGradientFormat();
    SlideEffectiveData getInheritedFormat(Object p0);
    IPatternFormatEffectiveData getPatternFormat();
    IPictureFillFormatEffectiveData getPictureFillFormat();
    boolean getRotateWithShape();
    SlideEffectiveData getShapeFill(Object p0);
    Integer getSolidFillColor();
}
