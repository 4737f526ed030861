/*
 * Declares the API for formatting one text run: fonts, fill, line, hyperlinks and language
 * settings, plus getEffective for the resolved values. Each default method here throws
 * UnsupportedOperationException, unlike the library's portion format, which returns or stores the
 * run's own setting. Only the abstract members reach an implementer's code: the alternative
 * language and bookmark ids, the complex-script and East Asian font getters, and getEffective.
 */
package com.aspose.slides;

/** Stand-in for the library's IPortionFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPortionFormat extends IBasePortionFormat, IHyperlinkContainer {
    default IHyperlinkManager getHyperlinkManager() { throw new UnsupportedOperationException("IPortionFormat.getHyperlinkManager is not available here"); }
    String getAlternativeLanguageId();
    String getBookmarkId();
    IFontData getComplexScriptFont();
    IFontData getEastAsianFont();
    default IEffectFormat getEffectFormat() { throw new UnsupportedOperationException("IPortionFormat.getEffectFormat is not available here"); }
    IPortionFormatEffectiveData getEffective();
    default float getEscapement() { throw new UnsupportedOperationException("IPortionFormat.getEscapement is not available here"); }
    default IFillFormat getFillFormat() { throw new UnsupportedOperationException("IPortionFormat.getFillFormat is not available here"); }
    default byte getFontBold() { throw new UnsupportedOperationException("IPortionFormat.getFontBold is not available here"); }
    default float getFontHeight() { throw new UnsupportedOperationException("IPortionFormat.getFontHeight is not available here"); }
    default byte getFontItalic() { throw new UnsupportedOperationException("IPortionFormat.getFontItalic is not available here"); }
    default byte getFontUnderline() { throw new UnsupportedOperationException("IPortionFormat.getFontUnderline is not available here"); }
    default IColorFormat getHighlightColor() { throw new UnsupportedOperationException("IPortionFormat.getHighlightColor is not available here"); }
    default IHyperlink getHyperlinkClick() { throw new UnsupportedOperationException("IPortionFormat.getHyperlinkClick is not available here"); }
    default IHyperlink getHyperlinkMouseOver() { throw new UnsupportedOperationException("IPortionFormat.getHyperlinkMouseOver is not available here"); }
    default float getKerningMinimalSize() { throw new UnsupportedOperationException("IPortionFormat.getKerningMinimalSize is not available here"); }
    default byte getKumimoji() { throw new UnsupportedOperationException("IPortionFormat.getKumimoji is not available here"); }
    default String getLanguageId() { throw new UnsupportedOperationException("IPortionFormat.getLanguageId is not available here"); }
    default IFontData getLatinFont() { throw new UnsupportedOperationException("IPortionFormat.getLatinFont is not available here"); }
    default ILineFormat getLineFormat() { throw new UnsupportedOperationException("IPortionFormat.getLineFormat is not available here"); }
    default byte getNormaliseHeight() { throw new UnsupportedOperationException("IPortionFormat.getNormaliseHeight is not available here"); }
    default byte getProofDisabled() { throw new UnsupportedOperationException("IPortionFormat.getProofDisabled is not available here"); }
    default boolean getSmartTagClean() { throw new UnsupportedOperationException("IPortionFormat.getSmartTagClean is not available here"); }
    default float getSpacing() { throw new UnsupportedOperationException("IPortionFormat.getSpacing is not available here"); }
    default byte getStrikethroughType() { throw new UnsupportedOperationException("IPortionFormat.getStrikethroughType is not available here"); }
    default IFontData getSymbolFont() { throw new UnsupportedOperationException("IPortionFormat.getSymbolFont is not available here"); }
    default byte getTextCapType() { throw new UnsupportedOperationException("IPortionFormat.getTextCapType is not available here"); }
    default IFillFormat getUnderlineFillFormat() { throw new UnsupportedOperationException("IPortionFormat.getUnderlineFillFormat is not available here"); }
    default ILineFormat getUnderlineLineFormat() { throw new UnsupportedOperationException("IPortionFormat.getUnderlineLineFormat is not available here"); }
    default byte isHardUnderlineFill() { throw new UnsupportedOperationException("IPortionFormat.isHardUnderlineFill is not available here"); }
    default byte isHardUnderlineLine() { throw new UnsupportedOperationException("IPortionFormat.isHardUnderlineLine is not available here"); }
    /**
     * The getters for this id and for the bookmark id are abstract, but both setters throw in this
     * stub. An implementer can therefore read these values through the interface but cannot assign
     * them, as the library allows.
     */
    default void setAlternativeLanguageId(String p0) { throw new UnsupportedOperationException("IPortionFormat.setAlternativeLanguageId is not available here"); }
    default void setBookmarkId(String p0) { throw new UnsupportedOperationException("IPortionFormat.setBookmarkId is not available here"); }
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
