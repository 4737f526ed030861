/*
 * Handles cmap format 4, which maps 16-bit codes through segments. readData loads the segment
 * arrays of a parsed font, and getGlyphIndex scans them. For a table being built, setMapping
 * collects code-to-glyph pairs in a sorted map, which getGlyphIndex reads instead and writeData
 * emits as one single-code segment per pair.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.ms.System.MathHelper;

public class Format4Subtable extends CmapSubtable {
    private int segCount;
    private int[] startCodes;
    private int[] endCodes;
    private int[] idDeltas;
    private int[] glyphIdArray;
    private int[] idRangeOffsets;
    private SortedList<Integer, Integer> glyphIndexMap;

    public Format4Subtable(int platformId, int encodingId, CmapTable owner) {
        super(platformId, encodingId, owner);
        glyphIndexMap = new SortedList<Integer, Integer>();
    }

    @Override
    public int getGlyphIndex(int code) {
        if (!getOwner().isEmpty()) {
            for (int segment = 0; segment < (segCount & 0xffff); segment++) {
                if ((code <= (endCodes[segment] & 0xffff)) && ((startCodes[segment] & 0xffff) <= code)) {
                    if ((idRangeOffsets[segment] & 0xffff) <= 0) {
                        // A zero range offset means the glyph is the code plus the delta modulo
                        // 65536: code 65 with delta 65535 gives 64.
                        return ((idDeltas[segment] & 0xffff) + code) % 65536;
                    }
                    // The range offset is a byte distance from this segment's own idRangeOffset
                    // entry. Halving it and subtracting the entries remaining in that array gives
                    // a glyphIdArray index: with segCount 4, segment 1, offset 8, start 10 and
                    // code 12, the index is 4 + 2 - 3 = 3.
                    int index = ((idRangeOffsets[segment] & 0xffff) / 2) + (code - (startCodes[segment] & 0xffff));
                    index -= ((0xffff & segCount) - segment);
                    if (index >= 0 && index < glyphIdArray.length) {
                        // A stored 0 stays 0; other entries get the delta added modulo 65536. An
                        // index outside the array falls through to the next segment.
                        return (glyphIdArray[index] & 0xffff) == 0 ? 0 : ((glyphIdArray[index] & 0xffff) + (idDeltas[segment] & 0xffff)) % 65536;
                    }
                } else if (code <= (endCodes[segment] & 0xffff)) {
                    return 0;
                }
            }
            return 0;
        } else {
            if (!glyphIndexMap.containsKey(code & 0xffff)) {
                return 0;
            }
            return glyphIndexMap.get_Item(code & 0xffff) & 0xffff;
        }
    }

    @Override
    public void setMapping(int from, int to) {
        if (!glyphIndexMap.containsKey(from)) {
            glyphIndexMap.addItem(from, to);
        }
    }

    @Override
    public void readData(FontDataReader reader) {
        // readBody has already consumed the format word. The language and the three search fields
        // are skipped, since lookups scan the segments linearly.
        int length = reader.readUInt16();
        reader.readUInt16();
        segCount = ((reader.readUInt16() & 0xffff) / 2) & 0xffff;
        reader.readUInt16();
        reader.readUInt16();
        reader.readUInt16();
        endCodes = new int[segCount & 0xffff];
        for (int i = 0; i < endCodes.length; i++) {
            endCodes[i] = reader.readUInt16();
        }
        reader.readUInt16();
        startCodes = new int[segCount & 0xffff];
        idDeltas = new int[segCount & 0xffff];
        idRangeOffsets = new int[segCount & 0xffff];
        for (int i = 0; i < startCodes.length; i++) {
            startCodes[i] = reader.readUInt16();
        }
        for (int i = 0; i < idDeltas.length; i++) {
            idDeltas[i] = reader.readUInt16();
        }
        for (int i = 0; i < idRangeOffsets.length; i++) {
            idRangeOffsets[i] = reader.readUInt16();
        }
        // The glyph ids take up whatever follows the 16 fixed bytes and the four 2*segCount-byte
        // arrays: length 48 with segCount 2 gives (48 - 32) / 2 = 8 entries.
        int glyphIdArrayLength = Math.max(0, (((length & 0xffff) - ((8 * (0xffff & segCount)) + 16))) / 2);
        glyphIdArray = new int[glyphIdArrayLength];
        for (int i = 0; i < glyphIdArrayLength; i++) {
            glyphIdArray[i] = reader.readUInt16();
        }
        super.readData(reader);
    }

    @Override
    public void writeData(byte[][] outData, long[] outLength) {
        int segCountX2;
        ByteBufferStream mem = new ByteBufferStream();
        try {
            BinaryWriter writer = new BinaryWriter(mem, true);
            try {
                writer.writeUInt16(4);
                // length is patched in once the table has been written
                writer.writeUInt16(0);
                writer.writeUInt16(0);
                // Adds the closing 0xFFFF segment with glyph 0 unless 0xFFFF is already mapped.
                // This also keeps segCount at least 1 for the logarithm below.
                setMapping(65535, 0);
                int segCount = glyphIndexMap.size();
                segCountX2 = segCount * 2;
                writer.writeUInt16(segCountX2 & 0xffff);
                // searchRange is twice the largest power of two not above segCount; segCount 5
                // gives a searchRange of 8, an entrySelector of 2 and a rangeShift of 2.
                int searchRange = (int) TypeUtil.convertNumber(
                        MathHelper.pow(2.0, MathHelper.floor(MathHelper.log(segCount, 2.0))) * 2.0, 14);
                writer.writeUInt16(searchRange);
                writer.writeUInt16((int) TypeUtil.convertNumber(MathHelper.log((searchRange & 0xffff) / 2.0f, 2.0), 14));
                writer.writeUInt16((segCountX2 - (searchRange & 0xffff)) & 0xffff);
                for (int i : glyphIndexMap.getKeys()) {
                    writer.writeUInt16(i);
                }
                writer.writeUInt16(0);
                // Start codes repeat the end codes and every delta is 0, so each key forms a
                // one-code segment.
                for (int i : glyphIndexMap.getKeys()) {
                    writer.writeUInt16(i);
                }
                for (int i : glyphIndexMap.getKeys()) {
                    writer.writeUInt16(0);
                }
                int index = 0;
                for (int i : glyphIndexMap.getKeys()) {
                    // The expression reduces to segCount * 2. getGlyphIndex turns this into index
                    // segCount - (segCount - i) = i, so segment i reads the i-th glyph written
                    // below.
                    writer.writeUInt16((segCount - index + index) * 2 & 0xffff);
                    index++;
                }
                for (int i : glyphIndexMap.getKeys()) {
                    int mapped = glyphIndexMap.get_Item(i);
                    writer.writeUInt16(mapped);
                }
                outLength[0] = (int) mem.getPosition() & 0xffff;
                writer.setPosition(2);
                writer.writeUInt16((int) (0xffffL & outLength[0]));
            } finally {
                writer.dispose();
            }
            mem.close();
            outData[0] = mem.toArray();
        } finally {
            mem.dispose();
        }
    }
}
