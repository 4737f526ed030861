/*
 * Stores GlyphMetrics by glyph index and answers lookups by code, by advance width or with a
 * guaranteed fallback glyph. getGlyphOrDefault is the entry point FontInfo uses. A miss there goes
 * to findFallbackGlyph, which tries the explicit default glyph, then the glyph for the space
 * character, then a glyph built from the first stored entry; the built glyph is cached as the
 * default.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.text.AlternateCharCodes;
import com.aspose.slides.ms.System.IDisposable;

public class GlyphMap {
    /**
     * Keyed by each glyph's getGlyphIndex(); findGlyph probes these keys with the value it is
     * given.
     */
    private final Dictionary<Integer, GlyphMetrics> glyphs = new Dictionary<Integer, GlyphMetrics>();
    private GlyphMetrics defaultGlyph;
    private boolean allowFallback;

    /**
     * The glyph built from the first entry copies its side bearings and is stored in defaultGlyph,
     * so later misses skip this search.
     */
    private GlyphMetrics findFallbackGlyph() {
        if (defaultGlyph != null) return defaultGlyph;
        GlyphMetrics g = findGlyph(' ');
        if (g != null) return g;
        // No space glyph: build a default glyph from the first stored entry
        Dictionary.ValueCollection.Enumerator<Integer, GlyphMetrics> it = glyphs.getValues().iterator();
        it.hasNext();
        g = it.next();
        if (g != null) return defaultGlyph = new GlyphMetrics(50, 0, g.getLeftSideBearing(), g.getRightSideBearing());
        throw new InvalidOperationException("Cannot find a glyph for this character code.");
    }

    public final int getGlyphCount() {
        return glyphs.size();
    }

    public final GlyphMetrics getDefaultGlyph() {
        return defaultGlyph;
    }

    /**
     * On a miss with fallback enabled, the code is mapped once through AlternateCharCodes, toward
     * or away from its alternate form, and probed again. Null is returned if that also misses or
     * fallback is off.
     */
    public final GlyphMetrics findGlyph(int cp) {
        GlyphMetrics[] g = {null};
        if (glyphs.tryGetValue(cp, g))
            return g[0];

        if (allowFallback) {
            if (AlternateCharCodes.isAlternate(cp))
                glyphs.tryGetValue((int) AlternateCharCodes.fromAlternate(cp), g);
            else
                glyphs.tryGetValue((int) AlternateCharCodes.toAlternate(cp), g);
            return g[0];
        }
        return null;
    }

    /**
     * Linear scan comparing each glyph's advance width with idx; the first match wins, and a full
     * miss goes to findFallbackGlyph.
     */
    public final GlyphMetrics findGlyphByIndex(int idx) {
        Dictionary.ValueCollection.Enumerator<Integer, GlyphMetrics> it = glyphs.getValues().iterator();
        try {
            while (it.hasNext()) {
                GlyphMetrics g = it.next();
                if (g.getAdvanceWidth() == idx)
                    return g;
            }
        } finally {
            if (TypeUtil.canCast(it, IDisposable.class))
                it.dispose();
        }

        return findFallbackGlyph();
    }

    /**
     * The (char) cast keeps only the low 16 bits of cc, so 0x10041 compares as 65.
     */
    public final GlyphMetrics findGlyphByCharCode(int cc) {
        Dictionary.ValueCollection.Enumerator<Integer, GlyphMetrics> it = glyphs.getValues().iterator();
        try {
            while (it.hasNext()) {
                GlyphMetrics g = it.next();
                if (g.getAdvanceWidth() == (char) cc)
                    return g;
            }
        } finally {
            if (TypeUtil.canCast(it, IDisposable.class))
                it.dispose();
        }

        return findFallbackGlyph();
    }

    /**
     * Returns findGlyph's result when it finds one; otherwise findFallbackGlyph's, which throws
     * InvalidOperationException when it finds nothing.
     */
    public final GlyphMetrics getGlyphOrDefault(int ch) {
        GlyphMetrics g;

        if ((g = findGlyph(ch)) != null) return g;

        return findFallbackGlyph();
    }

    /**
     * A glyph with an index already present replaces the earlier entry.
     */
    public final void addGlyph(GlyphMetrics glyph) {
        glyphs.set_Item(glyph.getGlyphIndex(), glyph);
    }

    public final void add(GlyphMetrics glyph) {
        addGlyph(glyph);
    }

    /**
     * Kept in a separate list, not in the index dictionary the lookups search.
     */
    public final void addNoAdvance(GlyphMetrics glyph) {
        noAdvanceGlyphs.add(glyph);
    }

    private final java.util.List<GlyphMetrics> noAdvanceGlyphs = new java.util.ArrayList<GlyphMetrics>();

    public final void setDefaultGlyph(GlyphMetrics value) {
        defaultGlyph = value;
    }

    /**
     * The alternate-code retry in findGlyph is fixed at construction.
     */
    public GlyphMap(boolean allowFallback) {
        this.allowFallback = allowFallback;
    }

}
