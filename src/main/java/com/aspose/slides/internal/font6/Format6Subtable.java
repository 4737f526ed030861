/*
 * Looks up glyphs in a cmap format 6 table, which holds one dense run of glyph ids for the codes
 * starting at firstCode.
 */
package com.aspose.slides.internal.font6;

public class Format6Subtable extends CmapSubtable {
    private int firstCode;
    private int[] glyphIds;
    private int glyphCount;

    public Format6Subtable(int platformId, int encodingId, CmapTable owner) {
        super(platformId, encodingId, owner);
    }

    @Override
    public int getGlyphIndex(int code) {
        // firstCode 32 with count 3 sends code 33 to glyphIds[1] and code 35 to 0.
        if ((code >= (firstCode & 0xffff)) && (code < ((firstCode & 0xffff) + (glyphCount & 0xffff)))) {
            return glyphIds[code - (firstCode & 0xffff)] & 0xffff;
        }
        return 0;
    }

    @Override
    public void readData(FontDataReader reader) {
        reader.readUInt16();
        reader.readUInt16();
        firstCode = reader.readUInt16();
        glyphCount = reader.readUInt16();
        glyphIds = new int[glyphCount & 0xffff];
        for (int i = 0; i < (glyphCount & 0xffff); i++) {
            glyphIds[i] = reader.readUInt16();
        }
        super.readData(reader);
    }
}
