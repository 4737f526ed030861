/*
 * Maps one run of 16-bit codes, starting at firstCode, to entryCount glyph ids read into an array.
 * read fills the array, getGlyph indexes it by the code's distance from firstCode, and buildMap
 * walks the run, pairing each nonzero id with its metrics.
 */
package com.aspose.slides.internal.charmap;

import com.aspose.slides.internal.font5.CmapTable;
import com.aspose.slides.internal.font5.FontTable;
import com.aspose.slides.internal.font5.GlyphMap;
import com.aspose.slides.internal.font5.GlyphMetrics;
import com.aspose.slides.internal.font5.HorizontalMetricsTable;
import com.aspose.slides.internal.font5.IntShortPair;
import com.aspose.slides.internal.fontio.FontReader;

public class TrimmedCmap extends CmapSubtable {

    private int firstCode;
    private int entryCount;
    private int[] glyphIds;

    @Override
    public int getGlyph(int glyphUnicode) {
        int code = glyphUnicode;

        // The code must be in [firstCode, firstCode + entryCount); firstCode 32 with count 95
        // covers 32 to 126, at index code - 32.
        if (code >= (firstCode & 0xFFFF) && code < (firstCode & 0xFFFF) + (entryCount & 0xFFFF)) {
            return (glyphIds[code - (firstCode & 0xFFFF)] & 0xFFFF);
        }

        return 0;
    }

    @Override
    public GlyphMap buildMap(HorizontalMetricsTable horizontalMetricsTable) {
        GlyphMap glyphMap = new GlyphMap(((CmapTable) getRecord()).getGlyphCount());

        // The bound is inclusive, so firstCode + entryCount is also tried; getGlyph returns 0 for
        // it, so nothing is added.
        for (int code = firstCode & 0xFFFF; code <= (firstCode & 0xFFFF) + (entryCount & 0xFFFF); code++) {
            int glyphId = getGlyph(code);

            if (glyphId != 0) {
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
        // Skip the header fields that precede the first code.
        reader.readUInt16(); reader.readUInt16();
        firstCode = reader.readUInt16();
        entryCount = reader.readUInt16();

        // The array size comes from a 16-bit count, so there are at most 65535 entries.
        glyphIds = new int[(entryCount & 0xFFFF)];
        for (int i = 0; i < (entryCount & 0xFFFF); i++) {
            glyphIds[i] = reader.readUInt16();
        }

        super.read(reader);
    }

    public TrimmedCmap(FontTable table, int platformId, int encodingId) {
        super(table, platformId, encodingId);
    }
}
