package com.aspose.slides;

/** Stand-in for the library's ILineFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ILineFormat {
    boolean getAlignment();
    boolean getBeginArrowheadLength();
    boolean getBeginArrowheadStyle();
    boolean getBeginArrowheadWidth();
    boolean getCapStyle();
    Object getCustomDashPattern();
    boolean getDashStyle();
    Object getEffective();
    boolean getEndArrowheadLength();
    boolean getEndArrowheadStyle();
    boolean getEndArrowheadWidth();
    FillFormat getFillFormat();
    boolean getJoinStyle();
    Object getMiterLimit();
    SketchFormat getSketchFormat();
    boolean getStyle();
    double getWidth();
    boolean isFormatNotDefined();
    void setAlignment(byte p0);
    void setCapStyle(byte p0);
    void setDashStyle(byte p0);
    void setStyle(byte p0);
    void setWidth(float p0);
    void setWidth(int p0);
}
