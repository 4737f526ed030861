/*
 * Assigns small glyph indices to character codes for one font and keeps two caches: code to index,
 * and advance width to index. The constructor either scans the font's whole cmap through
 * loadCharacterMap, for italic fonts or when fullLoad is set, or resolves one code up front. After
 * that, getGlyph serves later lookups. getCharacterMapping and applyFeatures pass the filled
 * caches to FontFactory, so their output depends on which codes were resolved before they are
 * called.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.cmap2.SegmentCmapSubtable;
import com.aspose.slides.internal.cmap2.SegmentedCoverageCmapSubtable;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.binary.SortedIntMap;

public class CharacterMap {
    private final SortedIntMap unicodeCache = new SortedIntMap();
    /**
     * Keyed by advance width. Values are handed out as 0, 1, 2 in order of first insertion, so the
     * count is always the next free index.
     */
    private final SortedIntMap glyphCache = new SortedIntMap();
    private final FontInfo font;
    private boolean fastPath;

    public CharacterMap(FontInfo font, boolean fullLoad, boolean fastPath) {
        this.font = font;
        this.fastPath = fastPath;
        if (font.isItalic() || fullLoad) {
            loadCharacterMap();
        } else {
            // Resolving code 65535 first means that, with an empty glyph cache, its advance width
            // takes index 0.
            getGlyph(65535);
        }
    }

    public CharacterMap(FontInfo font, boolean fullLoad) {
        this(font, fullLoad, false);
    }

    public final int getGlyph(int code) {
        Object value = unicodeCache.get(code);
        if (value != null) {
            return TypeUtil.cast(value, int.class).intValue();
        }

        // On a cache miss the code's metrics are looked up and resolveGlyph assigns and caches an
        // index.
        return resolveGlyph(font.getGlyphs().findGlyph(code), code);
    }

    public final int resolveGlyph(GlyphMetrics metrics, int code) {
        int res = 0;
        unicodeCache.get(code);
        Object value = glyphCache.get(metrics.getAdvanceWidth());
        if (value != null) {
            res = TypeUtil.cast(value, int.class).intValue();
            // put replaces an existing entry for the code; add is used only when the key is new.
            if (unicodeCache.containsKey(code)) {
                unicodeCache.put(code, res);
            } else {
                unicodeCache.add(code, res);
            }

        } else {
            // new glyphs are numbered in order of first use
            res = glyphCache.getCount();
            // Example: with widths 500 and 600 already cached as 0 and 1, a new width 700 gets
            // index 2.
            glyphCache.add(metrics.getAdvanceWidth(), res);
            if (unicodeCache.containsKey(code)) {
                unicodeCache.put(code, res);
            } else {
                unicodeCache.add(code, res);
            }

        }

        return res;
    }

    public final Dictionary<Integer, GlyphList> getCharacterMapping() {
        FontFactory fontFactory = new FontFactory();
        return fontFactory.createGlyphDictionary(font, glyphCache, font.getEmSize());
    }

    public final void applyFeatures(Stream stream, boolean fGSUB, boolean fGPOS) {
        FontFactory fontFactory = new FontFactory();
        // The fast path is taken only for an italic font built with fastPath set; otherwise
        // FontFactory receives both caches.
        if (font.isItalic() && fastPath) {
            fontFactory.applyFastPath(font, stream);
        } else {
            fontFactory.applyFeatures(font, unicodeCache, glyphCache, stream, fGSUB, fGPOS);
        }
    }

    private void loadCharacterMap() {
        SegmentCmapSubtable msCmap = TypeUtil.tryCast(font.getMetrics().getCmap(), SegmentCmapSubtable.class);
        if (msCmap != null) {
            int segCount = msCmap.getSegCount();
            for (int i = 0; i < segCount; ++i) {
                int start = msCmap.getStartCodes()[i];
                int end = msCmap.getEndCodes()[i];
                // The end code is inclusive. Each code is narrowed to char, so only its low 16
                // bits are looked up.
                for (int code = start; code <= end; ++code) {
                    char c = (char) code;
                    GlyphMetrics metrics = font.getGlyphs().findGlyph(c);
                    resolveGlyph(metrics, c);
                }
            }

        } else {
            SegmentedCoverageCmapSubtable coverageCmap = TypeUtil.tryCast(font.getMetrics().getCmap(), SegmentedCoverageCmapSubtable.class);
            if (coverageCmap != null) {
                // Codes 0 through 65534 go straight into the code cache with the subtable's glyph,
                // and the glyph cache is left untouched.
                for (int i = 0; i < 65535; ++i) {
                    int glyph = coverageCmap.getGlyph(i);
                    unicodeCache.add(i, glyph);
                }
            }

        }
    }

    public final FontInfo getFont() {
        return font;
    }

    public final SortedIntMap getUnicodeCache() {
        return unicodeCache;
    }
}
