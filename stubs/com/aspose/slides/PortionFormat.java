package com.aspose.slides;

/** Stand-in for the library's PortionFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PortionFormat implements IPortionFormat, IFormat {
    public PortionFormat(Portion p0) {
    }
    public PortionFormat() {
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
    public void applyFormat(IPortionFormat p0) {
        throw new UnsupportedOperationException("PortionFormat.applyFormat is not available here");
    }
    public void applyFrom(Format p0) {
        throw new UnsupportedOperationException("PortionFormat.applyFrom is not available here");
    }
    public void applyTo(PortionFormat p0) {
        throw new UnsupportedOperationException("PortionFormat.applyTo is not available here");
    }
    public void assignFrom(PortionFormat p0) {
        throw new UnsupportedOperationException("PortionFormat.assignFrom is not available here");
    }
    public void copyFrom(IBasePortionFormat p0) {
        throw new UnsupportedOperationException("PortionFormat.copyFrom is not available here");
    }
    public PortionFormat copy() {
        throw new UnsupportedOperationException("PortionFormat.copy is not available here");
    }
    public boolean equals(Object p0) {
        throw new UnsupportedOperationException("PortionFormat.equals is not available here");
    }
    public void finalizeFormat() {
        throw new UnsupportedOperationException("PortionFormat.finalizeFormat is not available here");
    }
    public String getAlternativeLanguageId() {
        return this.alternativeLanguageId;
    }
    public String getBookmarkId() {
        throw new UnsupportedOperationException("PortionFormat.getBookmarkId is not available here");
    }
    public BulletFormat getBullet() {
        throw new UnsupportedOperationException("PortionFormat.getBullet is not available here");
    }
    public IFontData getComplexScriptFont() {
        return this.complexScriptFont;
    }
    public PortionFormatEffectiveImpl getData() {
        throw new UnsupportedOperationException("PortionFormat.getData is not available here");
    }
    public IFontData getEastAsianFont() {
        return this.eastAsianFont;
    }
    public IEffectFormat getEffect() {
        throw new UnsupportedOperationException("PortionFormat.getEffect is not available here");
    }
    public IEffectFormat getEffectFormat() {
        throw new UnsupportedOperationException("PortionFormat.getEffectFormat is not available here");
    }
    public IPortionFormatEffectiveData getEffective() {
        throw new UnsupportedOperationException("PortionFormat.getEffective is not available here");
    }
    public float getEscapement() {
        return this.escapement;
    }
    public IFillFormat getFill() {
        throw new UnsupportedOperationException("PortionFormat.getFill is not available here");
    }
    public IFillFormat getFillFormat() {
        throw new UnsupportedOperationException("PortionFormat.getFillFormat is not available here");
    }
    public int getFlags() {
        throw new UnsupportedOperationException("PortionFormat.getFlags is not available here");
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
        throw new UnsupportedOperationException("PortionFormat.getHighlightColor is not available here");
    }
    public IHyperlink getHyperlinkClick() {
        throw new UnsupportedOperationException("PortionFormat.getHyperlinkClick is not available here");
    }
    public IHyperlink getHyperlinkMouseOver() {
        throw new UnsupportedOperationException("PortionFormat.getHyperlinkMouseOver is not available here");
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
        throw new UnsupportedOperationException("PortionFormat.getLine is not available here");
    }
    public ILineFormat getLineFormat() {
        throw new UnsupportedOperationException("PortionFormat.getLineFormat is not available here");
    }
    public byte getNormaliseHeight() {
        return this.normaliseHeight;
    }
    public FontBinding getOwner() {
        throw new UnsupportedOperationException("PortionFormat.getOwner is not available here");
    }
    public ParagraphFormat getParagraphFormat() {
        throw new UnsupportedOperationException("PortionFormat.getParagraphFormat is not available here");
    }
    public IPresentationComponent getParent_IPresentationComponent() {
        throw new UnsupportedOperationException("PortionFormat.getParent_IPresentationComponent is not available here");
    }
    public ParentObject getParent_Immediate() {
        throw new UnsupportedOperationException("PortionFormat.getParent_Immediate is not available here");
    }
    public BasePortionFormat getPortionFormat() {
        throw new UnsupportedOperationException("PortionFormat.getPortionFormat is not available here");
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
    public IChartRenderContext getStyleRef() {
        throw new UnsupportedOperationException("PortionFormat.getStyleRef is not available here");
    }
    public IFontData getSymbolFont() {
        return this.symbolFont;
    }
    public TextFrameFormat getTextBlockFormat() {
        throw new UnsupportedOperationException("PortionFormat.getTextBlockFormat is not available here");
    }
    public byte getTextCapType() {
        return this.textCapType;
    }
    public IFillFormat getUnderlineFillFormat() {
        throw new UnsupportedOperationException("PortionFormat.getUnderlineFillFormat is not available here");
    }
    public ILineFormat getUnderlineLineFormat() {
        throw new UnsupportedOperationException("PortionFormat.getUnderlineLineFormat is not available here");
    }
    public long getVersion() {
        throw new UnsupportedOperationException("PortionFormat.getVersion is not available here");
    }
    public int hashCode() {
        throw new UnsupportedOperationException("PortionFormat.hashCode is not available here");
    }
    public boolean isComplexScript() {
        throw new UnsupportedOperationException("PortionFormat.isComplexScript is not available here");
    }
    public byte isHardUnderlineFill() {
        throw new UnsupportedOperationException("PortionFormat.isHardUnderlineFill is not available here");
    }
    public byte isHardUnderlineLine() {
        throw new UnsupportedOperationException("PortionFormat.isHardUnderlineLine is not available here");
    }
    public void reset() {
        throw new UnsupportedOperationException("PortionFormat.reset is not available here");
    }
    public void scale(float p0) {
        throw new UnsupportedOperationException("PortionFormat.scale is not available here");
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
        throw new UnsupportedOperationException("PortionFormat.setHardUnderlineFill is not available here");
    }
    public void setHardUnderlineLine(byte p0) {
        throw new UnsupportedOperationException("PortionFormat.setHardUnderlineLine is not available here");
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
