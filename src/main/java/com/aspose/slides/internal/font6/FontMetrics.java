/*
 * Supplies glyph metrics and hinting state for an embedded font, reading everything from the
 * writer passed to the constructor. Bounds and kerning come from the default program's dictionary,
 * while getGlyphFor may switch to a per-glyph program chosen by the selector table. The inverse
 * scale in getFlags is computed once and cached.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IntFormatter;

public class FontMetrics extends FontMetricsBase {
    private Object lock = new Object();
    private EmbeddedFontWriter font;
    private long cachedInverseScale;

    @Override
    public double getUnitsPerEm() {
        return this.getBounds().getUnitsPerEm();
    }

    @Override
    public int getGlyphIndex(GlyphKey glyph) {
        // Numeric tokens are hashed from their value; other keys use their own hashCode.
        final IntToken token = TypeUtil.tryCast(glyph, IntToken.class);
        return token != null ? IntFormatter.toHash(token.getValue()) : glyph.hashCode();
    }

    @Override
    public double getGlyphAdvance(GlyphKey glyph) {
        double advance = super.getGlyphAdvance(glyph);
        // A zero advance from the base class counts as missing and is replaced by the glyph's
        // horizontal offset when the writer has metrics for it.
        if (advance == 0) {
            final ShapeGroupMetrics metrics = this.font.getGlyphMetrics(glyph);
            if (metrics != null) {
                advance = metrics.getOffsetX();
            }
        }
        return advance;
    }

    public final ExecutionState getGlyphFor(GlyphKey glyph) {
        final int intGlyph;
        if (TypeUtil.isInstance(glyph, IntToken.class)) {
            intGlyph = ((IntToken) glyph).getValue();
        } else {
            intGlyph = this.font.getGlyphId(((GlyphName) glyph).getName());
        }
        FontProgram effectiveSet = this.font.getDefaultProgram();
        // Pick the program the selector assigns to this glyph, if any.
        if (this.font.getPrograms() != null && this.font.getPrograms().length != 0) {
            // Masking keeps the low byte, so the index is 0 to 255; for example -1 becomes 255,
            // which keeps the default program unless at least 256 programs exist.
            int programIndex = this.font.getSelectTable().getSelector().getProgramIndex(intGlyph) & 0xff;
            if (programIndex < this.font.getPrograms().length) {
                effectiveSet = this.font.getPrograms()[programIndex];
            }
        }
        // The selected program's setter is combined with the default one when both exist;
        // otherwise whichever exists is used, and the fixed default comes last.
        if (effectiveSet != this.font.getDefaultProgram() && effectiveSet.getDictionary().spPrSetter != null) {
            if (this.font.getDefaultProgram().getDictionary().spPrSetter != null) {
                return effectiveSet.getDictionary().spPrSetter.combine(this.font.getDefaultProgram().getDictionary().spPrSetter);
            }
            return effectiveSet.getDictionary().spPrSetter;
        }
        if (this.font.getDefaultProgram().getDictionary().spPrSetter != null) {
            return this.font.getDefaultProgram().getDictionary().spPrSetter;
        }
        return GlyphConstants.DEFAULT;
    }

    @Override
    public ExecutionState getKerning() {
        if (this.font.getDefaultProgram().getDictionary().spPrSetter != null) {
            return this.font.getDefaultProgram().getDictionary().spPrSetter;
        }
        return GlyphConstants.DEFAULT;
    }

    @Override
    public FontTable getBounds() {
        return this.font.getDefaultProgram().getDictionary().dPtFactory;
    }

    public FontMetrics(EmbeddedFontWriter fontSet) {
        font = fontSet;
    }

    @Override
    public long getFlags() {
        // Zero is the not-yet-computed marker, rechecked inside the lock so concurrent callers do
        // not compute twice; a scale of 0.5 gives an inverse of 2 before conversion.
        if (this.cachedInverseScale == 0) {
            synchronized (this.lock) {
                if (this.cachedInverseScale == 0) {
                    cachedInverseScale = TypeUtil.toLong((double) 1 / this.getKerning().getScale(), 14);
                }
            }
        }
        return cachedInverseScale;
    }
}
