/*
 * Turns byte codes and Unicode characters into glyph-name keys for a Type1Font. A code is looked
 * up directly in the EncodingTable. A character first gets candidate names from the glyph list,
 * and a name is accepted only if the encoding places it at a nonzero code; otherwise
 * GlyphName.getNotdef() is returned. The glyph list and the reverse name-to-code table are each
 * built lazily, once, under their own lock.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.exceptions.NotSupportedException;

public class CharacterMap implements CharacterMapper {
    private Object glyphListLock = new Object();
    private Object nameToCodeLock = new Object();
    private EncodingTable glyphNames;
    private GlyphList2 glyphList;
    private IntValueTable nameToCodeMap;
    private Type1Font font;

    public final EncodingTable getGlyphNames() {
        return glyphNames;
    }

    @Override
    public final GlyphKey getGlyphForCode(int code) {
        // Only the low 16 bits of the code are used, so 0x10041 is looked up as 0x41.
        String name = getGlyphNames().getName(Integer.valueOf(code & 0xFFFF));
        return new GlyphName(name);
    }

    @Override
    public final GlyphKey getGlyphForChar(int code) {
        GlyphList2 currentGlyphList = getGlyphList();
        int length = currentGlyphList.getNameCount((char) (code & 0xFFFF));
        for (int i = 0; i < length; i++) {
            String name = getGlyphList().getName((char) (code & 0xFFFF), i);
            // The first candidate that the encoding maps to a nonzero code wins; a name found only
            // at code 0 is skipped as if it were unencoded.
            if (getNameToCodeMap().hasValue(name)) {
                if (getNameToCodeMap().getValue(name) == 0)
                    continue;
                return new GlyphName(name);
            }
        }
        return GlyphName.getNotdef();
    }

    public final GlyphList2 getGlyphList() {
        if (glyphList == null) {
            synchronized (glyphListLock) {
                if (glyphList == null) {
                    glyphList = GlyphListFactory.create();
                }
            }
        }
        return glyphList;
    }

    @Override
    public final void setGlyph(int code, char c) {
        throw new NotSupportedException();
    }

    public final void setGlyphList(GlyphList2 value) {
        glyphList = value;
    }

    public CharacterMap(Type1Font font) {
        glyphNames = new EncodingTable();
        this.font = font;
    }

    public final IntValueTable getNameToCodeMap() {
        // Built on first use from codes 0 to 255. For a repeated name the lowest code is kept, and
        // later changes to the encoding are not picked up.
        if (nameToCodeMap == null) {
            synchronized (nameToCodeLock) {
                if (nameToCodeMap == null) {
                    nameToCodeMap = new IntValueTable();
                    for (int i = 0; i < 256; i++) {
                        if (getGlyphNames().getName(i) == null)
                            continue;
                        if (!nameToCodeMap.hasValue(getGlyphNames().getName(i)))
                            nameToCodeMap.addValue(getGlyphNames().getName(i), i);
                    }
                }
            }
        }
        return nameToCodeMap;
    }
}
