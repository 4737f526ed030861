/*
 * Computes two size figures for a font: each returns the font's stored value when it is nonzero,
 * otherwise maps a sample code to a glyph through a CharacterMap, takes the entries listed for
 * that glyph and returns a tenth of the spread of their indexes.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;

public class FontMetrics2 {
    /**
     * Uses getXMin when nonzero; otherwise with entry indexes 40, 10 and 25 the result is (40 -
     * 10) / 10 = 3, truncated by integer division, and an empty list gives 0.
     */
    public static int getCapRange(FontInfo font) {
        int v = font.getXMin();
        if (v != 0)
            return v;
        int max = 0;
        int min;
        CharacterMap cs = new CharacterMap(font, false);
        int glX = cs.getGlyph(88);
        Dictionary<Integer, GlyphList> map = cs.getCharacterMapping();
        GlyphList[] list = new GlyphList[]{null};
        // tryGetValue fills list[0], which the next line dereferences, so the glyph must be
        // present in the mapping.
        map.tryGetValue(glX, list);
        IGenericEnumerator<GlyphMetrics2> groupEn = list[0].getItems().iterator();
        if (groupEn.hasNext()) {
            max = groupEn.next().getIndex();
            min = max;
            while (groupEn.hasNext()) {
                v = groupEn.next().getIndex();
                if (v > max)
                    max = v;
                if (v < min)
                    min = v;
            }
        } else {
            min = 0;
        }
        return (max - min) / 10;
    }

    /**
     * Same scan as getCapRange, but uses getYMin and sample code 120.
     */
    public static int getXRange(FontInfo font) {
        int v = font.getYMin();
        if (v != 0)
            return v;
        int max = 0;
        int min;
        CharacterMap cs = new CharacterMap(font, false);
        int glX = cs.getGlyph(120);
        Dictionary<Integer, GlyphList> map = cs.getCharacterMapping();
        GlyphList[] list = new GlyphList[]{null};
        map.tryGetValue(glX, list);
        IGenericEnumerator<GlyphMetrics2> groupEn = list[0].getItems().iterator();
        if (groupEn.hasNext()) {
            max = groupEn.next().getIndex();
            min = max;
            while (groupEn.hasNext()) {
                v = groupEn.next().getIndex();
                if (v > max)
                    max = v;
                if (v < min)
                    min = v;
            }
        } else {
            min = 0;
        }
        return (max - min) / 10;
    }
}
