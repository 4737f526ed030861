/*
 * Declares the portion-format members used in this tree; every member has no body except
 * getParent_IPresentationComponent, getParent_Immediate and getVersion, which throw
 * UnsupportedOperationException.
 */
package com.aspose.slides;

/** Stand-in for the library's IBasePortionFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IBasePortionFormat {
    boolean equals(Object p0);
    String getAlternativeLanguageId();
    IFontData getComplexScriptFont();
    IFontData getEastAsianFont();
    IEffectFormat getEffectFormat();
    float getEscapement();
    IFillFormat getFillFormat();
    byte getFontBold();
    float getFontHeight();
    byte getFontItalic();
    byte getFontUnderline();
    IColorFormat getHighlightColor();
    float getKerningMinimalSize();
    byte getKumimoji();
    String getLanguageId();
    IFontData getLatinFont();
    ILineFormat getLineFormat();
    byte getNormaliseHeight();
    default IPresentationComponent getParent_IPresentationComponent() { throw new UnsupportedOperationException("IBasePortionFormat.getParent_IPresentationComponent is not available here"); }
    default ParentObject getParent_Immediate() { throw new UnsupportedOperationException("IBasePortionFormat.getParent_Immediate is not available here"); }
    byte getProofDisabled();
    float getSpacing();
    byte getStrikethroughType();
    IFontData getSymbolFont();
    byte getTextCapType();
    IFillFormat getUnderlineFillFormat();
    ILineFormat getUnderlineLineFormat();
    default long getVersion() { throw new UnsupportedOperationException("IBasePortionFormat.getVersion is not available here"); }
    int hashCode();
    byte isHardUnderlineFill();
    byte isHardUnderlineLine();
    void setAlternativeLanguageId(String p0);
    void setComplexScriptFont(IFontData p0);
    void setEastAsianFont(IFontData p0);
    void setEscapement(float p0);
    void setFontBold(byte p0);
    void setFontHeight(float p0);
    void setFontItalic(byte p0);
    void setFontUnderline(byte p0);
    void setHardUnderlineFill(byte p0);
    void setHardUnderlineLine(byte p0);
    void setKerningMinimalSize(float p0);
    void setKumimoji(byte p0);
    void setLanguageId(String p0);
    void setLatinFont(IFontData p0);
    void setNormaliseHeight(byte p0);
    void setProofDisabled(byte p0);
    void setSpacing(float p0);
    void setStrikethroughType(byte p0);
    void setSymbolFont(IFontData p0);
    void setTextCapType(byte p0);
}
