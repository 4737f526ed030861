/*
 * Declares the getters and setters for text frame formatting. In this stub, getAutofitType,
 * getEffective, getTextStyle and the four margin getters throw UnsupportedOperationException,
 * unlike Aspose.Slides, which returns their values.
 */
package com.aspose.slides;

/** Stand-in for the library's ITextFrameFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ITextFrameFormat {
    byte getAnchoringType();
    default byte getAutofitType() { throw new UnsupportedOperationException("ITextFrameFormat.getAutofitType is not available here"); }
    byte getCenterText();
    int getColumnCount();
    double getColumnSpacing();
    default ITextFrameFormatEffectiveData getEffective() { throw new UnsupportedOperationException("ITextFrameFormat.getEffective is not available here"); }
    boolean getKeepTextFlat();
    default double getMarginBottom() { throw new UnsupportedOperationException("ITextFrameFormat.getMarginBottom is not available here"); }
    default double getMarginLeft() { throw new UnsupportedOperationException("ITextFrameFormat.getMarginLeft is not available here"); }
    default double getMarginRight() { throw new UnsupportedOperationException("ITextFrameFormat.getMarginRight is not available here"); }
    default double getMarginTop() { throw new UnsupportedOperationException("ITextFrameFormat.getMarginTop is not available here"); }
    float getRotationAngle();
    default ITextStyle getTextStyle() { throw new UnsupportedOperationException("ITextFrameFormat.getTextStyle is not available here"); }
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
