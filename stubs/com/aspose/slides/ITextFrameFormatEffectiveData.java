package com.aspose.slides;

/** Stand-in for the library's ITextFrameFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ITextFrameFormatEffectiveData {
    void assignFrom(AbstractEffect p0);
    void fillFrom(Object p0);
    byte getAnchoringType();
    byte getAutofitType();
    boolean getCenterText();
    int getColumnCount();
    float getColumnSpacing();
    double getMarginBottom();
    double getMarginLeft();
    double getMarginRight();
    double getMarginTop();
    ITextStyleEffectiveData getTextStyle();
    byte getTextVerticalType();
    boolean getWrapText();
    boolean isEqualTo(AbstractEffect p0);
    SlideEffectiveData resolve(Object p0);
}
