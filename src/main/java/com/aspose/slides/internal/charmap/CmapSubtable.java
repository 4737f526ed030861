/*
 * Looks up glyph ids for character codes from a font's cmap data, keeping the owning table record
 * and the platform and encoding IDs that pick how codes are turned into bytes. Subclasses override
 * read to parse their data, then answer lookups through getGlyph and build a full code-to-metrics
 * map through buildMap. encodeChar gives the byte sequence a subclass can look up for a code.
 */
package com.aspose.slides.internal.charmap;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.font5.FontTable;
import com.aspose.slides.internal.font5.GlyphMap;
import com.aspose.slides.internal.font5.HorizontalMetricsTable;
import com.aspose.slides.internal.fontio.EncodingUtil;
import com.aspose.slides.internal.fontio.FontReader;
import com.aspose.slides.ms.System.ShortConverter;

public class CmapSubtable {
    /**
     * True unless platform is 3 and encoding is 4; both IDs are masked to 16 bits so the checks
     * are unsigned.
     */
    public final boolean isNotBig5Encoding() {
        return (this.platformId & 0xFFFF) != 3 || (this.encodingId & 0xFFFF) != 4;
    }

    private FontTable record;
    private int platformId;
    private int encodingId;

    /**
     * The base has no mapping data, so every code gives glyph 0.
     */
    public int getGlyph(int glyphUnicode) {
        return 0;
    }

    public CmapSubtable(FontTable record, int platformId, int encodingId) {
        this(record);
        this.platformId = platformId;
        this.encodingId = encodingId;
    }

    public final int getPlatformId() {
        return platformId;
    }

    /**
     * With this constructor, platform and encoding IDs stay 0.
     */
    public CmapSubtable(FontTable record) {
        this.record = record;
    }

    public GlyphMap buildMap(HorizontalMetricsTable horizontalMetricsTable) {
        return null;
    }

    public final byte[] encodeChar(int val) {
        byte[] bytes;
        // For platform 3 with encoding 4, the 16-bit char is encoded as UTF-16 and then converted
        // to the "big5" encoding, so the bytes follow that charset; in every other case the low 16
        // bits go through ShortConverter.getBytes.
        if ((this.getPlatformId() & 0xFFFF) == 3 && (this.encodingId & 0xFFFF) == 4) {
            Encoding e = EncodingUtil.getEncoding("big5");
            bytes = Encoding.getUnicode().encodeAll(new char[] { (char) (val & 0xFFFF) });
            bytes = Encoding.convert(Encoding.getUnicode(), e, bytes);
        } else {
            int v = val;
            bytes = (ShortConverter.getBytes((short) v));
        }
        return bytes;
    }

    public void read(FontReader reader) {
    }

    public final FontTable getRecord() {
        return record;
    }

    public final int getEncodingId() {
        return encodingId;
    }
}
