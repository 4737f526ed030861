/*
 * Holds glyph metrics keyed by character code and answers lookups by code or by glyph index.
 * findGlyph does the exact lookup and, when mapping is enabled, retries with a surrogate value
 * derived from the code. getGlyphOrDefault and findGlyphByIndex fall back to a default glyph,
 * which is either set by the caller or derived lazily and cached.
 */
package com.aspose.slides.internal.font5;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.text.CharUtil;
import com.aspose.slides.ms.System.IDisposable;

public class GlyphMap {
    /**
     * Set by setDefaultGlyph or cached by resolveDefaultGlyph; null until one of them runs.
     */
    private GlyphMetrics defaultGlyph;
    protected final Dictionary<Integer, GlyphMetrics> glyphsByCode = new Dictionary<Integer, GlyphMetrics>();
    /**
     * Turns on the surrogate retry in findGlyph.
     */
    private boolean mappingEnabled;

    /**
     * Uses the stored default first, then the glyph for code 32, which is not cached. Failing
     * both, it builds a glyph with glyph index 0 from the first stored entry's advance width and
     * left side bearing, and caches it. An empty map throws InvalidOperationException.
     */
    private GlyphMetrics resolveDefaultGlyph() {
        if (this.defaultGlyph != null) {
            return this.defaultGlyph;
        }
        GlyphMetrics glyph = this.findGlyph(32);
        if (glyph != null) {
            return glyph;
        }
        Dictionary.ValueCollection.Enumerator<Integer, GlyphMetrics> enumerator = this.glyphsByCode.getValues().iterator();
        GlyphMetrics first = enumerator.hasNext() ? enumerator.next() : null;
        if (first == null) {
            throw new InvalidOperationException("Cannot find a glyph for this character code.");
        }
        this.defaultGlyph = new GlyphMetrics(50, 0, first.getAdvanceWidth(), first.getLeftSideBearing());
        return this.defaultGlyph;
    }

    /**
     * Returns only the stored field; unlike resolveDefaultGlyph it derives nothing, so it may be
     * null.
     */
    public final GlyphMetrics getDefaultGlyph() {
        return this.defaultGlyph;
    }

    public GlyphMetrics findGlyph(int character_code) {
        GlyphMetrics[] glyph = new GlyphMetrics[] { null };
        boolean flag = this.glyphsByCode.tryGetValue(character_code, glyph);
        GlyphMetrics glyphMetrics = glyph[0];
        if (flag) {
            return glyphMetrics;
        }
        if (!this.mappingEnabled) {
            return null;
        }
        // Retry with the mapped character code
        if (CharUtil.isSupplementary(character_code)) {
            // Supplementary codes retry with their high surrogate, all others with the value
            // lowSurrogate returns; the second lookup's result is returned as is.
            glyph[0] = glyphMetrics;
            this.glyphsByCode.tryGetValue((int) CharUtil.highSurrogate(character_code), glyph);
            return glyph[0];
        }
        glyph[0] = glyphMetrics;
        this.glyphsByCode.tryGetValue((int) CharUtil.lowSurrogate(character_code), glyph);
        return glyph[0];
    }

    public final GlyphMetrics getGlyphOrDefault(int character_code) {
        GlyphMetrics glyph = this.findGlyph(character_code);
        if (glyph != null) {
            return glyph;
        }
        return this.resolveDefaultGlyph();
    }

    public final void addGlyph(GlyphMetrics glyph_info) {
        // Keyed by the glyph's Unicode value, so a second glyph with the same code replaces the
        // first.
        this.glyphsByCode.set_Item(glyph_info.getUnicode(), glyph_info);
    }

    public final void setDefaultGlyph(GlyphMetrics defaultGlyph) {
        this.defaultGlyph = defaultGlyph;
    }

    public GlyphMap(boolean mappingEnabled) {
        this.mappingEnabled = mappingEnabled;
    }

    /**
     * Scans entries linearly and returns the first whose glyph index matches, else the default
     * glyph. Cost grows with the number of stored glyphs.
     */
    public final GlyphMetrics findGlyphByIndex(int glyph_index) {
        GlyphMetrics glyphInfo;
        Dictionary.ValueCollection.Enumerator<Integer, GlyphMetrics> enumerator = this.glyphsByCode.getValues().iterator();
        try {
            do {
                if (!enumerator.hasNext()) {
                    glyphInfo = null;
                    break;
                }
                glyphInfo = enumerator.next();
            } while (glyphInfo.getGlyphIndex() != glyph_index);
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return glyphInfo != null ? glyphInfo : this.resolveDefaultGlyph();
    }
}
