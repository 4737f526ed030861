package com.aspose.slides;

/** Stand-in for the library's ITextFrameFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ITextFrameFormat {
    byte getAnchoringType();
    byte getAutofitType();
    byte getCenterText();
    int getColumnCount();
    double getColumnSpacing();
    ITextFrameFormatEffectiveData getEffective();
    boolean getKeepTextFlat();
    double getMarginBottom();
    double getMarginLeft();
    double getMarginRight();
    double getMarginTop();
    float getRotationAngle();
    ITextStyle getTextStyle();
    byte getTextVerticalType();
    IThreeDFormat getThreeDFormat();
    byte getWrapText();
    void setAnchoringType(byte p0);
    void setAutofitType(byte p0);
    void setCenterText(byte p0);
    void setMarginBottom(double p0);
    void setMarginLeft(double p0);
    void setMarginRight(double p0);
    void setMarginTop(double p0);
    void setRotationAngle(float p0);
    void setTextVerticalType(byte p0);
    void setWrapText(byte p0);
}
