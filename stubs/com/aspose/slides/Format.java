package com.aspose.slides;

/** Stand-in for the library's Format class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Format implements IFormat, IPortionFormat {
    public Format(Legend p0) {
    }
    public Format(Trendline p0) {
    }
    public Format(ChartDataPointLevel p0) {
    }
    public Format(ChartDataPoint p0) {
    }
    public Format(Marker p0) {
    }
    public Format(Chart p0) {
    }
    public Format(Axis p0) {
    }
    private String alternativeLanguageId;
    private IFontData complexScriptFont;
    private IFontData eastAsianFont;
    private float escapement;
    private byte fontBold;
    private float fontHeight;
    private byte fontItalic;
    private byte fontUnderline;
    private float kerningMinimalSize;
    private byte kumimoji;
    private String languageId;
    private IFontData latinFont;
    private byte normaliseHeight;
    private byte proofDisabled;
    private float spacing;
    private byte strikethroughType;
    private IFontData symbolFont;
    private byte textCapType;
    public boolean equals(Object p0) {
        throw new UnsupportedOperationException("Format.equals is not available here");
    }
    public String getAlternativeLanguageId() {
        return this.alternativeLanguageId;
    }
    public FormatBinding getBinding() {
        throw new UnsupportedOperationException("Format.getBinding is not available here");
    }
    public String getBookmarkId() {
        throw new UnsupportedOperationException("Format.getBookmarkId is not available here");
    }
    public BulletFormat getBullet() {
        throw new UnsupportedOperationException("Format.getBullet is not available here");
    }
    public IFontData getComplexScriptFont() {
        return this.complexScriptFont;
    }
    public IFontData getEastAsianFont() {
        return this.eastAsianFont;
    }
    public IEffectFormat getEffect() {
        throw new UnsupportedOperationException("Format.getEffect is not available here");
    }
    public IEffectFormat getEffectFormat() {
        throw new UnsupportedOperationException("Format.getEffectFormat is not available here");
    }
    public IPortionFormatEffectiveData getEffective() {
        throw new UnsupportedOperationException("Format.getEffective is not available here");
    }
    public float getEscapement() {
        return this.escapement;
    }
    public IFillFormat getFill() {
        throw new UnsupportedOperationException("Format.getFill is not available here");
    }
    public IFillFormat getFillFormat() {
        throw new UnsupportedOperationException("Format.getFillFormat is not available here");
    }
    public byte getFontBold() {
        return this.fontBold;
    }
    public float getFontHeight() {
        return this.fontHeight;
    }
    public byte getFontItalic() {
        return this.fontItalic;
    }
    public byte getFontUnderline() {
        return this.fontUnderline;
    }
    public IColorFormat getHighlightColor() {
        throw new UnsupportedOperationException("Format.getHighlightColor is not available here");
    }
    public float getKerningMinimalSize() {
        return this.kerningMinimalSize;
    }
    public byte getKumimoji() {
        return this.kumimoji;
    }
    public String getLanguageId() {
        return this.languageId;
    }
    public IFontData getLatinFont() {
        return this.latinFont;
    }
    public LineFormat getLine() {
        throw new UnsupportedOperationException("Format.getLine is not available here");
    }
    public ILineFormat getLineFormat() {
        throw new UnsupportedOperationException("Format.getLineFormat is not available here");
    }
    public byte getNormaliseHeight() {
        return this.normaliseHeight;
    }
    public byte getProofDisabled() {
        return this.proofDisabled;
    }
    public float getSpacing() {
        return this.spacing;
    }
    public byte getStrikethroughType() {
        return this.strikethroughType;
    }
    public IFontData getSymbolFont() {
        return this.symbolFont;
    }
    public byte getTextCapType() {
        return this.textCapType;
    }
    public IFillFormat getUnderlineFillFormat() {
        throw new UnsupportedOperationException("Format.getUnderlineFillFormat is not available here");
    }
    public ILineFormat getUnderlineLineFormat() {
        throw new UnsupportedOperationException("Format.getUnderlineLineFormat is not available here");
    }
    public int hashCode() {
        throw new UnsupportedOperationException("Format.hashCode is not available here");
    }
    public byte isHardUnderlineFill() {
        throw new UnsupportedOperationException("Format.isHardUnderlineFill is not available here");
    }
    public byte isHardUnderlineLine() {
        throw new UnsupportedOperationException("Format.isHardUnderlineLine is not available here");
    }
    public void setAlternativeLanguageId(String p0) {
        this.alternativeLanguageId = p0;
    }
    public void setComplexScriptFont(IFontData p0) {
        this.complexScriptFont = p0;
    }
    public void setEastAsianFont(IFontData p0) {
        this.eastAsianFont = p0;
    }
    public void setEscapement(float p0) {
        this.escapement = p0;
    }
    public void setFontBold(byte p0) {
        this.fontBold = p0;
    }
    public void setFontHeight(float p0) {
        this.fontHeight = p0;
    }
    public void setFontItalic(byte p0) {
        this.fontItalic = p0;
    }
    public void setFontUnderline(byte p0) {
        this.fontUnderline = p0;
    }
    public void setHardUnderlineFill(byte p0) {
        throw new UnsupportedOperationException("Format.setHardUnderlineFill is not available here");
    }
    public void setHardUnderlineLine(byte p0) {
        throw new UnsupportedOperationException("Format.setHardUnderlineLine is not available here");
    }
    public void setKerningMinimalSize(float p0) {
        this.kerningMinimalSize = p0;
    }
    public void setKumimoji(byte p0) {
        this.kumimoji = p0;
    }
    public void setLanguageId(String p0) {
        this.languageId = p0;
    }
    public void setLatinFont(IFontData p0) {
        this.latinFont = p0;
    }
    public void setNormaliseHeight(byte p0) {
        this.normaliseHeight = p0;
    }
    public void setProofDisabled(byte p0) {
        this.proofDisabled = p0;
    }
    public void setSpacing(float p0) {
        this.spacing = p0;
    }
    public void setStrikethroughType(byte p0) {
        this.strikethroughType = p0;
    }
    public void setSymbolFont(IFontData p0) {
        this.symbolFont = p0;
    }
    public void setTextCapType(byte p0) {
        this.textCapType = p0;
    }
}
