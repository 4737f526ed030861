/*
 * Maps 32-bit codes to glyph ids through groups of consecutive codes, each holding a start code,
 * an end code and the glyph id of its first code. read loads the groups after checking their count
 * against the remaining bytes. getGlyph and buildMap compute ids arithmetically, with no glyph
 * array. Values are held in longs and masked to act as unsigned 32-bit numbers.
 */
package com.aspose.slides.internal.charmap;

import com.aspose.slides.internal.font5.CmapTable;
import com.aspose.slides.internal.font5.FontTable;
import com.aspose.slides.internal.font5.GlyphMap;
import com.aspose.slides.internal.font5.GlyphMetrics;
import com.aspose.slides.internal.font5.HorizontalMetricsTable;
import com.aspose.slides.internal.font5.IntShortPair;
import com.aspose.slides.internal.fontio.FontReader;

public class SegmentedCmap extends CmapSubtable {
    private SegmentGroup[] groups;

    @Override
    public int getGlyph(int glyphUnicode) {
        for (int i = 0; i < groups.length; i++) {
            long code = glyphUnicode;
            SegmentGroup group = groups[i];

            // Inside [start, end], the glyph is glyphIdStart + (code - start): start 0x100, end
            // 0x10F and glyphIdStart 50 give 55 for code 0x105.
            if (code >= (group.startCharCode & 0xFFFFFFFFL) && code <= (group.endCharCode & 0xFFFFFFFFL)) {
                return (int) ((((group.glyphIdStart & 0xFFFFFFFFL) + code) & 0xFFFFFFFFL) - (group.startCharCode & 0xFFFFFFFFL));
            }

            // The code lies below this group's start; with groups in ascending order, no later
            // group can match, so the scan stops.
            if (code < (group.endCharCode & 0xFFFFFFFFL) && code < (group.startCharCode & 0xFFFFFFFFL)) {
                break;
            }
        }

        return 0;
    }

    @Override
    public GlyphMap buildMap(HorizontalMetricsTable horizontalMetricsTable) {
        GlyphMap glyphMap = new GlyphMap(((CmapTable) getRecord()).getGlyphCount());

        for (int i = 0; i < groups.length; i++) {
            long code = groups[i].startCharCode;

            while ((code & 0xFFFFFFFFL) <= (groups[i].endCharCode & 0xFFFFFFFFL)) {
                // Uses the same formula as getGlyph for each code; every code in the group is
                // added, including one that maps to glyph 0.
                int glyphId = (int) ((((groups[i].glyphIdStart & 0xFFFFFFFFL) + (code & 0xFFFFFFFFL)) & 0xFFFFFFFFL) - (0xFFFFFFFFL & groups[i].startCharCode));
                IntShortPair pair = horizontalMetricsTable.getMetric(glyphId).copy();
                GlyphMetrics metrics = new GlyphMetrics((int) code, glyphId, pair.index & 0xFFFF, pair.value);
                glyphMap.addGlyph(metrics);

                if (metrics.getGlyphIndex() == 0) {
                    glyphMap.setDefaultGlyph(metrics);
                }

                ++code;
            }
        }

        return glyphMap;
    }

    @Override
    public void read(FontReader reader) {
        // Skip the header fields that precede the group count.
        reader.readUInt32(); reader.readUInt32();
        long groupsCount = reader.readUInt32();
        // Each group takes 12 bytes (three 32-bit values), so a count above the remaining bytes
        // divided by 12 is rejected before allocation.
        long available = reader.getStream().getLength() - reader.getStream().getPosition();
        if ((groupsCount & 0xFFFFFFFFL) > available / 12) {
            throw new IllegalStateException("Invalid cmap group count.");
        }

        groups = new SegmentGroup[(int) groupsCount];

        for (int i = 0; i < (groupsCount & 0xFFFFFFFFL); i++) {
            groups[i] = new SegmentGroup();
            groups[i].startCharCode = reader.readUInt32();
            groups[i].endCharCode = reader.readUInt32();
            groups[i].glyphIdStart = reader.readUInt32();
        }

        super.read(reader);
    }

    public SegmentedCmap(FontTable record, int platformId, int encodingId) {
        super(record, platformId, encodingId);
    }

    private static class SegmentGroup {
        public long startCharCode;
        public long glyphIdStart;
        public long endCharCode;
    }
}
