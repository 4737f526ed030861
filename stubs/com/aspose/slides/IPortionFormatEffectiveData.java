package com.aspose.slides;

/** Stand-in for the library's IPortionFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPortionFormatEffectiveData extends IBasePortionFormatEffectiveData {
    void copyFontsFrom(PortionFormat p0, IBaseSlide p1);
    void copyFrom(AbstractEffect p0);
    SlideEffectiveData createEffective();
    String getAlternativeLanguageId();
    IFontData getComplexScriptFont();
    IFontData getEastAsianFont();
    float getEscapement();
    IFillFormatEffectiveData getFillFormat();
    boolean getFontBold();
    float getFontHeight();
    boolean getFontItalic();
    byte getFontUnderline();
    float getKerningMinimalSize();
    boolean getKumimoji();
    String getLanguageId();
    IFontData getLatinFont();
    ILineFormatEffectiveData getLineFormat();
    boolean getNormaliseHeight();
    boolean getProofDisabled();
    float getSpacing();
    byte getStrikethroughType();
    IFontData getSymbolFont();
    byte getTextCapType();
    IFillFormatEffectiveData getUnderlineFillFormat();
    ILineFormatEffectiveData getUnderlineLineFormat();
    boolean isHardUnderlineFill();
    boolean isHardUnderlineLine();
}
