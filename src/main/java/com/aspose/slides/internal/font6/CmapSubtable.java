/*
 * Base cmap subtable: it keeps the platform and encoding ids and the owning CmapTable, maps every
 * code to glyph 0, ignores mappings and input, writes nothing, and turns a character code into
 * bytes, using big5 for the (3, 4) pair.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.binary.LookupHelper;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.ByteConverter;

public class CmapSubtable {
    private int platformId;
    private int encodingId;
    private CmapTable owner;

    public CmapSubtable(int platformId, int encodingId, CmapTable owner) {
        this(owner);
        this.platformId = platformId;
        this.encodingId = encodingId;
    }

    public int getGlyphIndex(int code) {
        return 0;
    }

    public final int getPlatformId() {
        return platformId;
    }

    public CmapSubtable(CmapTable owner) {
        this.owner = owner;
    }

    public final CmapTable getOwner() {
        return owner;
    }

    public final byte[] encodeChar(int code) {
        // For platform 3, encoding 4 the code is treated as one UTF-16 unit (the char cast drops
        // higher bits) and converted to big5 bytes. Any other pair yields the 16-bit value through
        // ByteConverter.
        if ((platformId & 0xffff) == 3 && (encodingId & 0xffff) == 4) {
            Encoding enc = LookupHelper.fromName("big5");
            byte[] bytes = Encoding.getUnicode().getBytes(new char[]{(char) (code & 0xffff)});
            return Encoding.convert(Encoding.getUnicode(), enc, bytes);
        }
        return ByteConverter.getBytes((short) code);
    }

    public void setMapping(int from, int to) {
    }

    public void readData(FontDataReader reader) {
    }

    public void writeData(byte[][] outData, long[] outLength) {
        outData[0] = new byte[0];
        outLength[0] = 0L;
    }

    public final int getEncodingId() {
        return encodingId;
    }

    public final boolean isNotWindowsUnicode() {
        return (platformId & 0xffff) != 3 || (encodingId & 0xffff) != 4;
    }
}
