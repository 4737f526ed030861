/*
 * Resolves a font file by name and style from a data source, caching the parsed name-to-style map
 * for each named source. getFont asks getFontMap for the whole map, then picks the exact style or,
 * failing that, some other style stored under the same name. getFontMap reuses a cached map when
 * the source is a NamedFontSource whose key was seen before, and otherwise loads through
 * FontUtils.loadFonts; sources that are not named are parsed again on every call.
 */
package com.aspose.slides.internal.fonts2;

import com.aspose.slides.internal.font5.FontDataSource;
import com.aspose.slides.internal.font5.FontFile;
import com.aspose.slides.internal.font5.NamedFontSource;

import java.util.HashMap;
import java.util.Map;

public class FontCache {
    private static class CacheEntry {
        public CacheEntry(Map<String, Map<Integer, FontFile>> fonts) {
            this.fonts = fonts;
        }

        public Map<String, Map<Integer, FontFile>> fonts;
    }

    private final Map<String, CacheEntry> entries = new HashMap<>();

    public FontFile getFont(String font, int style, FontDataSource source) {
        Map<String, Map<Integer, FontFile>> fonts = getFontMap(source);
        FontFile res = null;
        // Inner maps come from FontUtils.loadFonts, which creates one only when it adds a file to
        // it, so a found variants map is never empty and next() always has an element.
        Map<Integer, FontFile> variants = fonts.get(font);

        if (variants != null) {
            res = variants.get(style);
            if (res == null)
                res = variants.values().iterator().next();
        }

        if (res == null)
            throw new IllegalArgumentException("Not corresponding Font found");

        return res;
    }

    // Only named sources are cached, keyed by their name
    public Map<String, Map<Integer, FontFile>> getFontMap(FontDataSource source) {
        NamedFontSource namedFont = (source instanceof NamedFontSource) ? (NamedFontSource) source : null;

        if (namedFont != null) {
            CacheEntry entry = entries.get(namedFont.getKey());
            if (entry != null)
                return entry.fonts;
        }

        Map<String, Map<Integer, FontFile>> fonts = FontUtils.loadFonts(source);

        if (namedFont != null)
            entries.put(namedFont.getKey(), new CacheEntry(fonts));

        return fonts;
    }
}
