/*
 * Holds glyph keys read from a binary reader: maxKeyIndex FontKey records followed by short tail
 * values for the glyphs after them, up to tailCount. getKey returns a stored key for indexes
 * inside the key array and builds one outside it from the last key's id and the matching tail
 * value.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.internal.binary.ReaderWrapper;
import com.aspose.slides.internal.runtime.ArrayFactory;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

public class GlyphTable {
    public FontKey[] keys;
    public short[] tails;

    /**
     * Read order is fixed, all keys then tailCount - maxKeyIndex shorts, with negative counts
     * giving empty arrays; maxKeyIndex 3 and tailCount 5 read three keys then two shorts.
     */
    public GlyphTable(ReaderWrapper reader, int maxKeyIndex, int tailCount) {
        if (maxKeyIndex < 0)
            maxKeyIndex = 0;
        keys = (FontKey[]) SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.toType(FontKey.class), maxKeyIndex));
        for (int i = 0; i < keys.length; ++i)
            keys[i] = new FontKey(reader);
        tails = new short[Math.max(0, tailCount - maxKeyIndex)];
        for (int i = 0; i < tails.length; ++i)
            tails[i] = reader.readShort();
    }

    public final FontKey getEntry(int glyphIndex) {
        return getKey(glyphIndex);
    }

    public final FontKey getKey(int glyphIndex) {
        if (glyphIndex >= 0 && glyphIndex < keys.length)
            return keys[glyphIndex];
        // With no keys, every index gets a default key.
        if (keys.length == 0)
            return new FontKey();
        // Glyphs past the key array reuse the last key's id with a value from the tail list
        FontKey lastKey = keys[keys.length - 1].copy();
        int tailIndex = glyphIndex - keys.length;
        // With 3 keys, glyph 4 gives tailIndex 1 and tails[1]; negative indexes and those past the
        // tails get 0.
        short deltaX = tailIndex >= 0 && tailIndex < tails.length ? tails[tailIndex] : (short)0;
        return new FontKey(lastKey.id, deltaX);
    }

    static
    {
        // Registers with TypeUtil a factory that creates default FontKey instances.
        TypeUtil.registerFactory(FontKey.class, new ArrayFactory() {
            public FontKey createKey() {
                return new FontKey();
            }

            @Override
            public Object create() {
                return createKey();
            }
        });
    }
}
