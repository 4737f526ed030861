/*
 * Holds the text style of one table style part: alignment, vertical alignment, emphasis, kerning,
 * fonts, fill and outline colors, and a font reference. Alignment and vertical alignment use -1
 * for unset, emphasis and kerning use 0, and colors use a color type of -1. Every setter and both
 * bulk copies raise a version counter. copyAllFrom overwrites every field, while mergeFrom takes
 * only the fields the source has set.
 */
package com.aspose.slides;

class TextProperties implements ParentObject {
    private long version;
    private FontReference fontReference = new FontReference();
    /**
     * -1 means unset: mergeFrom skips it and hasAnyProperty treats it as absent.
     * TextPropertiesXmlMapper stores this value as the style's bold flag.
     */
    private byte alignment = -1;
    /**
     * Follows the same -1 rule as alignment and is stored as the italic flag.
     */
    private byte verticalAlignment = -1;
    /**
     * 0 means none, 1 means explicit fonts, and 2 means a font reference carrying the fill color
     * with kerning as its index; this is how TextPropertiesXmlMapper reads and writes it.
     */
    private byte emphasis = 0;
    private byte kerning = 0;
    private DiagramShape parent;
    private Fonts fonts;
    private ColorFormat fillColor;
    private ColorFormat outlineColor;

    public byte getAlignment() {
        return alignment;
    }

    public byte getEmphasis() {
        return emphasis;
    }

    public byte getVerticalAlignment() {
        return verticalAlignment;
    }

    public IFonts getFonts() {
        return fonts;
    }

    public void setAlignment(byte value) {
        alignment = value;
        markChanged();
    }

    public void setEmphasis(byte value) {
        emphasis = value;
        markChanged();
    }

    public void setVerticalAlignment(byte value) {
        verticalAlignment = value;
        markChanged();
    }

    public void setKerning(byte value) {
        kerning = value;
        markChanged();
    }

    /**
     * Copies every value, unset sentinels included, so a source with alignment -1 clears the
     * target's alignment. A null source changes nothing.
     */
    final void copyAllFrom(TextProperties src) {
        if (src != null) {
            alignment = src.getAlignment();
            verticalAlignment = src.getVerticalAlignment();
            fillColor.copyFrom(src.getFillColor());
            outlineColor.copyFrom(src.getOutlineColor());
            emphasis = src.getEmphasis();
            kerning = src.getKerning();
            fonts.copyAllFrom((Fonts) src.getFonts());

            // The extension list is copied only when the source has one. Otherwise the
            // current one stays.
            if (src.getFontReference().getValue() != null) {
                fontReference.setName(src.getFontReference().getValue().copy());
            }

            markChanged();
        }
    }

    /**
     * Takes only set values: a source with alignment -1 and vertical alignment 2 changes only the
     * vertical alignment. Emphasis and kerning are skipped when 0, so a merge never clears them.
     * Fonts are copied as a whole once any one of the three fonts is set.
     */
    final void mergeFrom(TextProperties src) {
        if (src != null) {
            if (src.getAlignment() != -1) {
                alignment = src.getAlignment();
            }
            if (src.getVerticalAlignment() != -1) {
                verticalAlignment = src.getVerticalAlignment();
            }

            if (((ColorFormat) src.getFillColor()).getColorType() != -1) {
                fillColor.copyFrom(src.getFillColor());
            }

            if (((ColorFormat) src.getOutlineColor()).getColorType() != -1) {
                outlineColor.copyFrom(src.getOutlineColor());
            }

            if (src.getEmphasis() != 0) {
                emphasis = src.getEmphasis();
            }

            if (src.getKerning() != 0) {
                kerning = src.getKerning();
            }

            if (src.getFonts().getLatinFont() != null || src.getFonts().getEastAsianFont() != null || src.getFonts().getComplexScriptFont() != null) {
                fonts.copyAllFrom((Fonts) src.getFonts());
            }

            if (src.getFontReference().getValue() != null) {
                fontReference.setName(src.getFontReference().getValue().copy());
            }

            markChanged();
        }
    }

    /**
     * The parent must belong to a Presentation, whose font cache seeds the fonts. Both colors are
     * created with this object as their parent.
     */
    TextProperties(DiagramShape parent) {
        this.parent = parent;
        fonts = new Fonts(((Presentation) this.parent.getPresentation()).getFontCacheRegistry().getFonts());
        fillColor = new ColorFormat(this);
        outlineColor = new ColorFormat(this);
    }

    private void markChanged() {
        version++;
    }

    public IColorFormat getOutlineColor() {
        return outlineColor;
    }

    /**
     * Kerning, fill color and fonts are not tested here, because the mapper writes them only under
     * a nonzero emphasis, and emphasis is tested.
     */
    public boolean hasAnyProperty() {
        return emphasis != 0 || outlineColor.getColorType() != -1 || alignment != -1 || verticalAlignment != -1 || getFontReference().getValue() != null;
    }

    FontReference getFontReference() {
        return fontReference;
    }

    @Override
    public ParentObject getParent_Immediate() {
        return parent;
    }

    public IColorFormat getFillColor() {
        return fillColor;
    }

    public byte getKerning() {
        return kerning;
    }
}
