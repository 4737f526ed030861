package com.aspose.slides;

/** Stand-in for the library's PortionFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PortionFormat implements IPortionFormat, IFormat {
    public PortionFormat(Portion p0) {
    }
    public PortionFormat() {
    }
    private byte fontUnderline;
    private byte strikethroughType;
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
    public PortionFormat copy() {
        throw new UnsupportedOperationException("PortionFormat.copy is not available here");
    }
    public void finalizeFormat() {
        throw new UnsupportedOperationException("PortionFormat.finalizeFormat is not available here");
    }
    public Object getBookmarkId() {
        throw new UnsupportedOperationException("PortionFormat.getBookmarkId is not available here");
    }
    public Object getBullet() {
        throw new UnsupportedOperationException("PortionFormat.getBullet is not available here");
    }
    public IFontData getComplexScriptFont() {
        throw new UnsupportedOperationException("PortionFormat.getComplexScriptFont is not available here");
    }
    public PortionFormatEffectiveImpl getData() {
        throw new UnsupportedOperationException("PortionFormat.getData is not available here");
    }
    public IFontData getEastAsianFont() {
        throw new UnsupportedOperationException("PortionFormat.getEastAsianFont is not available here");
    }
    public Effect getEffect() {
        throw new UnsupportedOperationException("PortionFormat.getEffect is not available here");
    }
    public IPortionFormatEffectiveData getEffective() {
        throw new UnsupportedOperationException("PortionFormat.getEffective is not available here");
    }
    public byte getFill() {
        throw new UnsupportedOperationException("PortionFormat.getFill is not available here");
    }
    public EffectiveFillFormat getFillFormat() {
        throw new UnsupportedOperationException("PortionFormat.getFillFormat is not available here");
    }
    public int getFlags() {
        throw new UnsupportedOperationException("PortionFormat.getFlags is not available here");
    }
    public Byte getFontBold() {
        throw new UnsupportedOperationException("PortionFormat.getFontBold is not available here");
    }
    public Float getFontHeight() {
        throw new UnsupportedOperationException("PortionFormat.getFontHeight is not available here");
    }
    public Byte getFontItalic() {
        throw new UnsupportedOperationException("PortionFormat.getFontItalic is not available here");
    }
    public byte getFontUnderline() {
        return this.fontUnderline;
    }
    public IColorFormat getHighlightColor() {
        throw new UnsupportedOperationException("PortionFormat.getHighlightColor is not available here");
    }
    public Object getHyperlinkClick() {
        throw new UnsupportedOperationException("PortionFormat.getHyperlinkClick is not available here");
    }
    public Object getHyperlinkMouseOver() {
        throw new UnsupportedOperationException("PortionFormat.getHyperlinkMouseOver is not available here");
    }
    public Byte getKumimoji() {
        throw new UnsupportedOperationException("PortionFormat.getKumimoji is not available here");
    }
    public IFontData getLatinFont() {
        throw new UnsupportedOperationException("PortionFormat.getLatinFont is not available here");
    }
    public void getLine() {
        throw new UnsupportedOperationException("PortionFormat.getLine is not available here");
    }
    public LineFormatEffectiveData getLineFormat() {
        throw new UnsupportedOperationException("PortionFormat.getLineFormat is not available here");
    }
    public Byte getNormaliseHeight() {
        throw new UnsupportedOperationException("PortionFormat.getNormaliseHeight is not available here");
    }
    public double getOwner() {
        throw new UnsupportedOperationException("PortionFormat.getOwner is not available here");
    }
    public IPresentationComponent getParent_IPresentationComponent() {
        throw new UnsupportedOperationException("PortionFormat.getParent_IPresentationComponent is not available here");
    }
    public Object getParent_Immediate() {
        throw new UnsupportedOperationException("PortionFormat.getParent_Immediate is not available here");
    }
    public Byte getProofDisabled() {
        throw new UnsupportedOperationException("PortionFormat.getProofDisabled is not available here");
    }
    public byte getStrikethroughType() {
        return this.strikethroughType;
    }
    public Object getStyleRef() {
        throw new UnsupportedOperationException("PortionFormat.getStyleRef is not available here");
    }
    public IFontData getSymbolFont() {
        throw new UnsupportedOperationException("PortionFormat.getSymbolFont is not available here");
    }
    public byte getTextCapType() {
        throw new UnsupportedOperationException("PortionFormat.getTextCapType is not available here");
    }
    public Object getVersion() {
        throw new UnsupportedOperationException("PortionFormat.getVersion is not available here");
    }
    public boolean isComplexScript() {
        throw new UnsupportedOperationException("PortionFormat.isComplexScript is not available here");
    }
    public void reset() {
        throw new UnsupportedOperationException("PortionFormat.reset is not available here");
    }
    public void scale(float p0) {
        throw new UnsupportedOperationException("PortionFormat.scale is not available here");
    }
    public void setEastAsianFont(FontData p0) {
        throw new UnsupportedOperationException("PortionFormat.setEastAsianFont is not available here");
    }
    public void setFontBold(byte p0) {
        throw new UnsupportedOperationException("PortionFormat.setFontBold is not available here");
    }
    public void setFontHeight(float p0) {
        throw new UnsupportedOperationException("PortionFormat.setFontHeight is not available here");
    }
    public void setFontItalic(byte p0) {
        throw new UnsupportedOperationException("PortionFormat.setFontItalic is not available here");
    }
    public void setFontUnderline(byte p0) {
        this.fontUnderline = p0;
    }
    public void setLatinFont(FontData p0) {
        throw new UnsupportedOperationException("PortionFormat.setLatinFont is not available here");
    }
    public void setNormaliseHeight(boolean p0) {
        throw new UnsupportedOperationException("PortionFormat.setNormaliseHeight is not available here");
    }
    public void setStrikethroughType(byte p0) {
        this.strikethroughType = p0;
    }
}
