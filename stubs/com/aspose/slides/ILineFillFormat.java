package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's ILineFillFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ILineFillFormat extends IFillParamSource {
    byte getFillType();
    GradientFormat getGradientFormat();
    PatternFormat getPatternFormat();
    byte getRotateWithShape();
    IColorFormat getSolidFillColor();
    void setFillType(Object p0);
    void setFillType(byte p0);
    void setRotateWithShape(Object p0);
}
