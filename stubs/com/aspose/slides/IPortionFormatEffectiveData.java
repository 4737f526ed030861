package com.aspose.slides;

/** Stand-in for the library's IPortionFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPortionFormatEffectiveData {
    void copyFontsFrom(PortionFormat p0, IBaseSlide p1);
    void copyFrom(AbstractEffect p0);
    SlideEffectiveData effectTarget();
    String getAlternativeLanguageId();
    Object getComplexScriptFont();
    Object getEastAsianFont();
    float getEscapement();
    FillFormat getFillFormat();
    boolean getFontBold();
    double getFontHeight();
    boolean getFontItalic();
    Object getFontUnderline();
    float getKerningMinimalSize();
    boolean getKumimoji();
    String getLanguageId();
    Object getLatinFont();
    LineFormat getLineFormat();
    boolean getNormaliseHeight();
    boolean getProofDisabled();
    float getSpacing();
    Object getStrikethroughType();
    Object getSymbolFont();
    Object getTextCapType();
    Object getUnderlineFillFormat();
    Object getUnderlineLineFormat();
    boolean isHardUnderlineFill();
    boolean isHardUnderlineLine();
}
