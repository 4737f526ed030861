/*
 * Reads a cmap format 8 table, keeping its 8192-byte key array and its groups of 32-bit code
 * ranges, and maps a code to a glyph by scanning the groups in order.
 */
package com.aspose.slides.internal.font6;

import java.util.ArrayList;

public class Format8Subtable extends CmapSubtable {
    private byte[] subHeaderKeys;
    private Segment[] groups;

    public Format8Subtable(int platformId, int encodingId, CmapTable owner) {
        super(platformId, encodingId, owner);
    }

    @Override
    public int getGlyphIndex(int code) {
        // Inside a group the glyph is startGlyph plus the code's distance from startCode, so a
        // group starting at 0x10000 with startGlyph 100 sends 0x10005 to 105. The scan stops at
        // the first group that starts above the code, and unmatched codes give 0.
        int index;
        for (index = 0; index < groups.length; index++) {
            if ((code >= (groups[index].startCode & 0xffffffffL)) && (code <= (groups[index].endCode & 0xffffffffL))) {
                return (int) ((((groups[index].startGlyph & 0xffffffffL) + code) & 0xffffffffL) - (groups[index].startCode & 0xffffffffL));
            } else if (code < (groups[index].endCode & 0xffffffffL) && (code < (groups[index].startCode & 0xffffffffL))) {
                break;
            }
        }
        return 0;
    }

    @Override
    public void readData(FontDataReader reader) {
        // These are the length and language words; readBody has already read the format and
        // reserved words.
        reader.readUInt32();
        reader.readUInt32();
        subHeaderKeys = new byte[8192];
        for (int i = 0; i < subHeaderKeys.length; i++) {
            subHeaderKeys[i] = reader.readByte();
        }
        long numGroups = reader.readUInt32();
        ArrayList<Segment> groupList = new ArrayList<Segment>();
        for (long i = 0; i < (0xffffffffL & numGroups); i++) {
            Segment group = new Segment();
            group.startCode = reader.readUInt32();
            group.endCode = reader.readUInt32();
            group.startGlyph = reader.readUInt32();
            groupList.add(group);
        }
        groups = groupList.toArray(new Segment[0]);
        super.readData(reader);
    }

    private static class Segment {
        public long startCode;
        public long startGlyph;
        public long endCode;
    }
}
