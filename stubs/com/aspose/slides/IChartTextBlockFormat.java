package com.aspose.slides;

/** Stand-in for the library's IChartTextBlockFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IChartTextBlockFormat {
    boolean equals(Object p0);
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
    IPresentationComponent getParent_IPresentationComponent();
    ParentObject getParent_Immediate();
    float getRotationAngle();
    ITextStyle getTextStyle();
    byte getTextVerticalType();
    IThreeDFormat getThreeDFormat();
    byte getTransform();
    long getVersion();
    byte getWrapText();
    int hashCode();
    void setAnchoringType(byte p0);
    void setAutofitType(byte p0);
    void setCenterText(byte p0);
    void setColumnCount(int p0);
    void setColumnSpacing(double p0);
    void setKeepTextFlat(boolean p0);
    void setMarginBottom(double p0);
    void setMarginLeft(double p0);
    void setMarginRight(double p0);
    void setMarginTop(double p0);
    void setRotationAngle(float p0);
    void setTextVerticalType(byte p0);
    void setTransform(byte p0);
    void setWrapText(byte p0);
}
