/*
 * Maps 16-bit codes to glyph ids through parallel per-segment arrays of end codes, start codes,
 * deltas and range offsets, followed by a glyph id array, all filled by read. getGlyph scans the
 * segments in order and either adds the segment's delta to the code or reads glyphIdArray.
 * buildMap lists every code of every segment with its glyph and metrics. The searchRange,
 * entrySelector and rangeShift fields are stored as read.
 */
package com.aspose.slides.internal.charmap;

import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.font5.CmapTable;
import com.aspose.slides.internal.font5.FontTable;
import com.aspose.slides.internal.font5.GlyphMap;
import com.aspose.slides.internal.font5.GlyphMetrics;
import com.aspose.slides.internal.font5.HorizontalMetricsTable;
import com.aspose.slides.internal.font5.IntShortPair;
import com.aspose.slides.internal.fontio.FontReader;

public class SegmentCmap extends CmapSubtable {

    private int[] endCodes;
    private int[] startCodes;
    private int[] idDeltas;
    private int[] idRangeOffsets;
    private int[] glyphIdArray;
    private int segmentCount;
    public int searchRange;
    public int entrySelector;
    public int rangeShift;
    private int language;

    private SortedList<Integer, Integer> cache = new SortedList<Integer, Integer>();

    @Override
    public int getGlyph(int glyphUnicode) {
        for (int i = 0; i < segmentCount; i++) {
            if (glyphUnicode <= endCodes[i] && startCodes[i] <= glyphUnicode) {
                // With no range offset, the glyph is the code plus the delta, mod 65536: code 0x41
                // with delta 65533 gives 65598 % 65536 = 0x3E.
                if (idRangeOffsets[i] <= 0) {
                    return (glyphUnicode + idDeltas[i]) % 65536;
                } else {
                    // idRangeOffset is a byte distance from this segment's own idRangeOffsets
                    // slot; halving it gives entries, and subtracting (segmentCount - i) steps
                    // past the rest of that array into glyphIdArray. Example: segmentCount 4, i 1,
                    // offset 10, code start+2 gives 5 + 2 - 3 = 4.
                    int index1 = idRangeOffsets[i] / 2;
                    index1 = index1 + (glyphUnicode - startCodes[i]);
                    index1 = index1 - (segmentCount - i);
                    // If the index is past the array, nothing is returned here and the scan goes
                    // on to the next segment.
                    if (index1 < glyphIdArray.length) {
                        int glyph = glyphIdArray[index1];
                        return glyph == 0 ? 0 : (glyph + idDeltas[i]) % 65536;
                    }
                }
            } else if (glyphUnicode <= endCodes[i]) {
                return 0;
            }
        }

        return 0;
    }

    @Override
    public GlyphMap buildMap(HorizontalMetricsTable horizontalMetricsTable) {
        GlyphMap glyphMap = new GlyphMap(((CmapTable) getRecord()).getGlyphCount());

        for (int i = 0; i < segmentCount; i++) {
            for (int code = startCodes[i]; code <= endCodes[i]; code++) {
                // Code 0xFFFF gets glyph 0 without a lookup; every code in a segment is added,
                // including those mapped to glyph 0.
                int glyphId = code < 0xFFFF ? getGlyph((char) code) : 0;
                IntShortPair pair = horizontalMetricsTable.getMetric(glyphId).copy();
                GlyphMetrics metrics = new GlyphMetrics((char) code, glyphId, pair.index & 0xFFFF, pair.value);
                glyphMap.addGlyph(metrics);

                if (metrics.getGlyphIndex() == 0) {
                    glyphMap.setDefaultGlyph(metrics);
                }
            }
        }

        return glyphMap;
    }

    @Override
    public void read(FontReader reader) {
        int length = reader.readUInt16() & 0xFFFF; this.language = reader.readUInt16() & 0xFFFF;
        // The stored count is the segment count times two, so it is halved.
        int segCount = this.segmentCount = (reader.readUInt16() & 0xFFFF) / 2 & 0xFFFF;
        this.searchRange = reader.readUInt16() & 0xFFFF;
        this.entrySelector = reader.readUInt16() & 0xFFFF;
        this.rangeShift = reader.readUInt16() & 0xFFFF;

        this.endCodes = new int[segmentCount];
        for (int i = 0; i < this.endCodes.length; i++) {
            this.endCodes[i] = reader.readUInt16() & 0xFFFF;
        }

        // Skip the reserved pad.
        reader.readUInt16();
        this.startCodes = new int[segmentCount];
        this.idDeltas = new int[segmentCount];
        this.idRangeOffsets = new int[segmentCount];

        for (int i = 0; i < this.startCodes.length; i++) {
            this.startCodes[i] = reader.readUInt16() & 0xFFFF;
        }

        for (int i = 0; i < this.idDeltas.length; i++) {
            this.idDeltas[i] = reader.readUInt16() & 0xFFFF;
        }

        for (int i = 0; i < this.idRangeOffsets.length; i++) {
            this.idRangeOffsets[i] = reader.readUInt16() & 0xFFFF;
        }

        // Subtracts the 16 header bytes and 8 bytes per segment for the four arrays, then halves:
        // length 56 with 4 segments gives (56 - 48) / 2 = 4 entries.
        int glyphCount = (length - (2 * 8 + 4 * 2 * segCount)) / 2;

        this.glyphIdArray = new int[glyphCount];
        for (int i = 0; i < glyphCount; i++) {
            this.glyphIdArray[i] = reader.readUInt16() & 0xFFFF;
        }

        super.read(reader);
    }

    public SegmentCmap(FontTable record, int platformId, int encodingId) {
        super(record, platformId, encodingId);
    }
}
