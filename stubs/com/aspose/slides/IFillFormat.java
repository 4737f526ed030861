package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's IFillFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFillFormat {
    boolean getFillType();
    GradientFormat getGradientFormat();
    PatternFormat getPatternFormat();
    PictureFillFormat getPictureFillFormat();
    boolean getRotateWithShape();
    Color2 getSolidFillColor();
    void setFillType(byte p0);
    void setRotateWithShape(byte p0);
}
