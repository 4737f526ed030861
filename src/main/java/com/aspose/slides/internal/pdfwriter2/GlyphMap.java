/*
 * Maps the characters of a single font to glyphs and scales that font's metrics. addText registers
 * each code point with a CharacterMap. getCodes then takes the mapping from that map once and
 * keeps a sorted array of codes, so text added after the first getCodes call is not reflected in
 * the array. Each metric is scaled by a factor over the font's units per em and converted to
 * twips.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.binary.Units;
import com.aspose.slides.internal.font7.CharacterMap;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.font7.GlyphList;
import com.aspose.slides.ms.System.CharHelper2;

public class GlyphMap {
    // returns the last index when the key is not present
    public final int indexOf(int key) {
        // The search starts from the last index as its fallback, so a missing key and the largest
        // code return the same index.
        int index = getCodes().length - 1;
        for (int i = 0; i < getCodes().length; i++) {
            if (getCodes()[i] == key) {
                index = i;
                break;
            }
        }
        return index;
    }

    public final short getScaledHeight() {
        return toScaled(document.getCapHeight(), 1024.0F);
    }

    /**
     * The entries map is only set inside getCodes, so getCodes must have run before this lookup.
     */
    public final GlyphList getEntry(int code) {
        return entries.get_Item(characterMap.getGlyph(code));
    }

    public final short getScaledValue(int code, float factor) {
        return toScaled(document.getGlyphs().getGlyphOrDefault(code).getAdvanceWidth(), factor);
    }

    public final short getScaledSize(int code) {
        return toScaled(document.getGlyphs().getGlyphOrDefault(code).getAdvanceWidth(), 1024.0F);
    }

    public final short getScaledLength() {
        return toScaled(document.getAscent(), 1024.0F);
    }

    /**
     * For example, an advance of 700 with factor 1024 and 2048 units per em gives 350 points. That
     * value is then converted by Units.pointsToTwips and truncated to short.
     */
    private short toScaled(int value, float factor) {
        return (short) Units.pointsToTwips((value * factor) / document.getUnitsPerEm());
    }

    public final void addText(String value) {
        for (int i = 0; i < value.length(); i++) {
            int chr = value.charAt(i);
            // a surrogate pair is combined into a single code point
            if (CharHelper2.isHighSurrogate(value.charAt(i))) {
                chr = CharHelper2.toCodePoint(value.charAt(i), value.charAt(++i));
            }

            characterMap.getGlyph(chr);
        }
    }

    /**
     * Each position i ends up holding the smallest value among i and later by swapping. For
     * example, [3,1,2] becomes [1,3,2] at i=0 and [1,2,3] at i=1. The cost is quadratic in the
     * array length.
     */
    private static void sortAscending(int[] value) {
        for (int i = 0; i < value.length; i++) {
            for (int j = i; j < value.length; j++) {
                if (value[j] < value[i]) {
                    int first = value[i];
                    int second = value[j];
                    value[i] = second;
                    value[j] = first;
                }
            }
        }
    }

    public final int[] getCodes() {
        if (codes == null) {
            entries = characterMap.getCharacterMapping();
            codes = new int[entries.size()];
            for (int i = 0; i < entries.size(); i++) {
                // For each glyph index i, the code is the unicode-cache key whose value is i. The
                // array is then sorted so that indexOf positions follow code order.
                codes[i] = characterMap.getUnicodeCache().getKeyAt(characterMap.getUnicodeCache().indexOfValue(i));
            }
            sortAscending(codes);
        }
        return codes;
    }

    private Dictionary<Integer, GlyphList> entries;
    private int[] codes;
    private FontInfo document;
    private CharacterMap characterMap;

    public GlyphMap(FontInfo document) {
        this.document = document;
        // The false argument is passed through to CharacterMap unchanged.
        this.characterMap = new CharacterMap(document, false);
    }

    public final short getDefaultSize() {
        return getScaledHeight();
    }
}
