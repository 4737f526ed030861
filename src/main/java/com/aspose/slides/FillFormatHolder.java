/*
 * Stores a fill either inline in its FillFormat or as a theme fill style index plus a placeholder
 * color, selected by fillType (1 inline, 2 theme reference, anything else none), and resolves it
 * against a slide's theme. The setters for type and index bump a change counter.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;

class FillFormatHolder implements ParentObject {
    private ParentObject parent;
    private FillFormat fillFormat;
    private ColorFormat colorFormat;
    private byte fillType = 0;

    private long changeCount;
    
    public final long getStyleIndex() {
        return styleIndex;
    }

    private long styleIndex;

    /**
     * Type 2 looks up the theme's fill style entry with styleIndex truncated to int, passing
     * colorFormat as the placeholder color; type 1 returns the holder's own fill format; other
     * types give null.
     */
    final IFillParamSource getFillParamSource(IBaseSlide slide, IThemeEffectiveData theme) {
        switch (fillType) {
            case 2:
                return ((ThemeEffectiveData)theme).getFillStyleEntry(slide, (int)styleIndex, colorFormat);
            case 1:
                return fillFormat;
            default:
                return null;
        }
    }

    final EffectiveFillFormat getFillStyleFor(IBaseSlide slide) {
        switch (fillType) {
            case 2:
                // Builds the slide's effective theme on each call; an index of 0 or one out of
                // range yields no entry and so null.
                ThemeEffectiveData teffectiveData = (ThemeEffectiveData)slide.createThemeEffective();
                FillStyleEntry lineStyleEntry = teffectiveData.getFillStyleEntry(slide, (int)styleIndex, colorFormat);
                return lineStyleEntry != null ? TypeUtil.castTo(lineStyleEntry.fillStyle, EffectiveFillFormat.class) : null;
            case 1:
                return fillFormat.getEffectiveFill();
            default:
                return null;
        }
    }

    public final byte getFillType() {
        return fillType;
    }

    public final void setFillType(byte value) {
        this.fillType = value;
        markChanged();
    }

    public final void setStyleIndex(long value) {
        this.styleIndex = value;
        markChanged();
    }

    FillFormatHolder(ParentObject parent) {
        this.parent = parent;
        this.fillFormat = new FillFormat(this);
        this.colorFormat = new ColorFormat(this);
        this.fillType = 0;
    }

    private void markChanged() {
        changeCount++;
    }

    public final IColorFormat getColorFormat() {
        return colorFormat;
    }

    @Override
    public final ParentObject getParent_Immediate() {
        return parent;
    }

    public final IFillFormat getFillFormat() {
        return fillFormat;
    }
}
