/*
 * Maps one contiguous run of 32-bit codes to glyph ids. read takes a start code and a length, then
 * that many 16-bit ids. getGlyph indexes the array by the code's distance from the start, and
 * buildMap walks the range, pairing each nonzero id with its metrics. The long values are masked
 * with 0xFFFFFFFF so they act as unsigned 32-bit numbers.
 */
package com.aspose.slides.internal.charmap;

import com.aspose.slides.internal.font5.CmapTable;
import com.aspose.slides.internal.font5.FontTable;
import com.aspose.slides.internal.font5.GlyphMap;
import com.aspose.slides.internal.font5.GlyphMetrics;
import com.aspose.slides.internal.font5.HorizontalMetricsTable;
import com.aspose.slides.internal.font5.IntShortPair;
import com.aspose.slides.internal.fontio.FontReader;

public class RangeCmap extends CmapSubtable {
    private long startCode;
    private int[] glyphIds;
    private long rangeLength;

    @Override
    public int getGlyph(int glyphUnicode) {
        long code = glyphUnicode;

        // The code must be in [start, start + length); start 0x20 with length 3 accepts 0x20 to
        // 0x22, at indexes 0 to 2.
        if (code >= (startCode & 0xFFFFFFFFL) && code < ((startCode & 0xFFFFFFFFL) + (rangeLength & 0xFFFFFFFFL)
                & 0xFFFFFFFFL)) {
            return (int) (glyphIds[(int) (((code - (startCode & 0xFFFFFFFFL)) & 0xFFFFFFFFL))] & 0xFFFF);
        }

        return 0;
    }

    @Override
    public GlyphMap buildMap(HorizontalMetricsTable horizontalMetricsTable) {
        GlyphMap glyphMap = new GlyphMap(((CmapTable) getRecord()).getGlyphCount());

        // The bound is inclusive, so start + length is also tried; getGlyph returns 0 for it, and
        // it is skipped.
        for (long code = startCode & 0xFFFFFFFFL; ((startCode & 0xFFFFFFFFL)
                + (rangeLength & 0xFFFFFFFFL) & 0xFFFFFFFFL) >= code; code++) {
            int glyphId = getGlyph((int) code);
            if (glyphId != 0) {
                IntShortPair pair = horizontalMetricsTable.getMetric(glyphId).copy();
                // The cast to char keeps only the low 16 bits of the code.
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
        // Skip the header fields that precede the start code.
        reader.readUInt32(); reader.readUInt32();
        startCode = reader.readUInt32();
        rangeLength = reader.readUInt32();
        // Each id takes 2 bytes, so a length above half the remaining bytes is rejected with
        // IllegalStateException before the int cast and the allocation.
        long available = reader.getStream().getLength() - reader.getStream().getPosition();
        if ((rangeLength & 0xFFFFFFFFL) > available / 2) {
            throw new IllegalStateException("Invalid cmap range length.");
        }
        glyphIds = new int[(int) (rangeLength & 0xFFFFFFFFL)];

        for (int i = 0; i < (rangeLength & 0xFFFFFFFFL); i++) {
            glyphIds[i] = reader.readUInt16();
        }

        super.read(reader);
    }

    public RangeCmap(FontTable record, int platformId, int encodingId) {
        super(record, platformId, encodingId);
    }
}
