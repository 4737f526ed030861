package com.aspose.slides;

/** Stand-in for the library's IFillParamSource interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFillParamSource extends IFillFormat {
    boolean equals(Object p0);
    int getFillType();
    GradientFormat getGradientFormat();
    PatternFormat getPatternFormat();
    PictureFillFormat getPictureFillFormat();
    IColorFormat getSolidFillColor();
    int hashCode();
    void setFillType(byte p0);
    void setFillType(int p0);
}
