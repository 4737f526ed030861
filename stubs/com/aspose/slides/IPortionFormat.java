package com.aspose.slides;

/** Stand-in for the library's IPortionFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPortionFormat extends IBasePortionFormat {
    String getAlternativeLanguageId();
    String getBookmarkId();
    IFontData getComplexScriptFont();
    IFontData getEastAsianFont();
    IEffectFormat getEffectFormat();
    IPortionFormatEffectiveData getEffective();
    float getEscapement();
    IFillFormat getFillFormat();
    byte getFontBold();
    float getFontHeight();
    byte getFontItalic();
    byte getFontUnderline();
    IColorFormat getHighlightColor();
    IHyperlink getHyperlinkClick();
    IHyperlink getHyperlinkMouseOver();
    float getKerningMinimalSize();
    byte getKumimoji();
    String getLanguageId();
    IFontData getLatinFont();
    ILineFormat getLineFormat();
    byte getNormaliseHeight();
    byte getProofDisabled();
    boolean getSmartTagClean();
    float getSpacing();
    byte getStrikethroughType();
    IFontData getSymbolFont();
    byte getTextCapType();
    IFillFormat getUnderlineFillFormat();
    ILineFormat getUnderlineLineFormat();
    byte isHardUnderlineFill();
    byte isHardUnderlineLine();
    void setAlternativeLanguageId(String p0);
    void setBookmarkId(String p0);
    default void setComplexScriptFont(IFontData p0) { throw new UnsupportedOperationException("IPortionFormat.setComplexScriptFont is not available here"); }
    default void setEastAsianFont(IFontData p0) { throw new UnsupportedOperationException("IPortionFormat.setEastAsianFont is not available here"); }
    default void setFontBold(byte p0) { throw new UnsupportedOperationException("IPortionFormat.setFontBold is not available here"); }
    default void setFontHeight(float p0) { throw new UnsupportedOperationException("IPortionFormat.setFontHeight is not available here"); }
    default void setFontItalic(byte p0) { throw new UnsupportedOperationException("IPortionFormat.setFontItalic is not available here"); }
    default void setFontUnderline(byte p0) { throw new UnsupportedOperationException("IPortionFormat.setFontUnderline is not available here"); }
    default void setHyperlinkClick(IHyperlink p0) { throw new UnsupportedOperationException("IPortionFormat.setHyperlinkClick is not available here"); }
    default void setHyperlinkMouseOver(IHyperlink p0) { throw new UnsupportedOperationException("IPortionFormat.setHyperlinkMouseOver is not available here"); }
    default void setKerningMinimalSize(float p0) { throw new UnsupportedOperationException("IPortionFormat.setKerningMinimalSize is not available here"); }
    default void setLanguageId(String p0) { throw new UnsupportedOperationException("IPortionFormat.setLanguageId is not available here"); }
    default void setLatinFont(IFontData p0) { throw new UnsupportedOperationException("IPortionFormat.setLatinFont is not available here"); }
    default void setSmartTagClean(boolean p0) { throw new UnsupportedOperationException("IPortionFormat.setSmartTagClean is not available here"); }
    default void setSpacing(float p0) { throw new UnsupportedOperationException("IPortionFormat.setSpacing is not available here"); }
}
