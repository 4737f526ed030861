/*
 * Maps character codes to glyph ids through a high-byte table: read fills 256 sub-header keys, the
 * sub-headers and one shared glyph index array. getGlyph splits a code into bytes, uses the first
 * byte's key to pick a sub-header, and indexes the shared array with the byte it then looks up.
 * buildMap calls getGlyph for every 16-bit code and pairs each hit with its horizontal metrics.
 * read must run first, because the lookups use the arrays it builds and the stream positions it
 * records.
 */
package com.aspose.slides.internal.charmap;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.font5.CmapTable;
import com.aspose.slides.internal.font5.FontTable;
import com.aspose.slides.internal.font5.GlyphMap;
import com.aspose.slides.internal.font5.GlyphMetrics;
import com.aspose.slides.internal.font5.HorizontalMetricsTable;
import com.aspose.slides.internal.font5.IntShortPair;
import com.aspose.slides.internal.fontio.FontReader;
import com.aspose.slides.internal.runtime.ArrayFactory;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.ShortConverter;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class HighByteCmap extends CmapSubtable {
    /**
     * Holds one entry per distinct key value read into subHeaderKeys.
     */
    private SubHeader[] subHeaders;
    /**
     * One raw key per first byte; getGlyph divides it by 8 to get a sub-header index.
     */
    private int[] subHeaderKeys = new int[256];
    private int[] glyphIndexArray;
    /**
     * Lowest stream position of any sub-header's glyph range; subtracting it turns a stream
     * position into a byte distance from the start of glyphIndexArray.
     */
    private long firstOffset;

    @Override
    public int getGlyph(int glyphUnicode) {
        byte[] bytes = (ShortConverter.getBytes((short) glyphUnicode));
        if (!isNotBig5Encoding()) {
            bytes = encodeChar(glyphUnicode);
        }

        // Sub-header 0 is used when the code is a single byte or the first byte's key is 0, and
        // then the first byte itself is the one looked up.
        int subHeaderKey = 0;
        int firstByte = bytes[0];

        if (bytes.length > 1) {
            // For example, a key of 16 selects sub-header 2, and the second byte becomes the byte
            // that is looked up.
            subHeaderKey = subHeaderKeys[firstByte & 0xFF] / 8;
            if (subHeaderKey != 0) {
                firstByte = bytes[1];
            }
        }

        SubHeader subHeader = subHeaders[subHeaderKey].copy();

        int firstCode = subHeader.firstCode;
        // The byte must fall in [firstCode, firstCode + entryCount); firstCode 0x40 with
        // entryCount 0x3F accepts bytes 0x40 to 0x7E.
        if ((firstCode & 0xFFFF) <= (firstByte & 0xFF) && (firstByte & 0xFF) < (firstCode & 0xFFFF) + (subHeader.entryCount & 0xFFFF)) {
            // idRangeOffset counts from the stream position saved in offset; rebasing by
            // firstOffset and halving gives a 16-bit entry index. Example: offset 100,
            // idRangeOffset 20, firstOffset 110 gives 5, and byte 0x42 with firstCode 0x40 moves
            // it to 7.
            long glyphIndexOffset = ((subHeader.offset + (subHeader.idRangeOffset & 0xFFFF)) - firstOffset) / 2;
            int result = (firstByte & 0xFF) - (firstCode & 0xFFFF);
            glyphIndexOffset += result;
            result = glyphIndexArray[(int) glyphIndexOffset] & 0xFFFF;

            // A zero entry stays 0 (no glyph); nonzero entries are shifted by idDelta and wrapped
            // with % 65536.
            if (result != 0) {
                result = (result + subHeader.idDelta) % 65536;
            }

            return result;
        }

        return 0;
    }

    @Override
    public GlyphMap buildMap(HorizontalMetricsTable horizontalMetricsTable) {
        GlyphMap glyphMap = new GlyphMap(((CmapTable) getRecord()).getGlyphCount());

        // A char is always at most 65535, so the loop ends only through the break at 0xFFFF, which
        // stops code from wrapping back to 0.
        for (char code = 0; code <= 65535; code++) {
            int glyphId = getGlyph(code);

            if (glyphId > 0) {
                IntShortPair pair = horizontalMetricsTable.getMetric(glyphId).copy();
                GlyphMetrics metrics = new GlyphMetrics(code, glyphId, pair.index & 0xFFFF, pair.value);
                glyphMap.addGlyph(metrics);

                if (metrics.getGlyphIndex() == 0) {
                    glyphMap.setDefaultGlyph(metrics);
                }
            }

            if (code >= 65535) {
                break;
            }
        }

        return glyphMap;
    }

    @Override
    public void read(FontReader reader) {
        // Skip the header fields that precede the sub-header keys.
        reader.readUInt16(); reader.readUInt16();

        // The dictionary serves as a set of distinct key values; its size is the number of
        // sub-headers to read, so keys 0, 8 and 16 give three.
        Dictionary<Integer, Integer> subHeadDic = new Dictionary<Integer, Integer>();
        for (int i = 0; i < 256; i++) {
            subHeaderKeys[i] = (0xFFFF & reader.readUInt16());
            subHeadDic.set_Item(subHeaderKeys[i], null);
        }

        subHeaders = (SubHeader[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(SubHeader.class), subHeadDic.size()));
        // firstOffset starts at the stream's last position and lastOffset at 0, so the first
        // sub-header's range replaces both.
        firstOffset = reader.getStream().getLength() - 1;
        long lastOffset = 0;

        for (int j = 0; j < subHeaders.length; j++) {
            subHeaders[j] = new SubHeader();
            subHeaders[j].firstCode = reader.readUInt16();
            subHeaders[j].entryCount = reader.readUInt16();
            subHeaders[j].idDelta = reader.readInt16();
            subHeaders[j].idRangeOffset = reader.readUInt16();
            // The position right after idRangeOffset, which is the base its offset is counted
            // from.
            subHeaders[j].offset = reader.getStream().getPosition();

            long firstOffs = subHeaders[j].offset + (subHeaders[j].idRangeOffset & 0xFFFF);
            // End of this sub-header's range: its start plus 2 bytes for each of entryCount
            // entries.
            long lastOffs = reader.getStream().getPosition() + (subHeaders[j].idRangeOffset & 0xFFFF) + 2 * (subHeaders[j].entryCount & 0xFFFF);

            if (firstOffs < firstOffset) {
                firstOffset = firstOffs;
            }

            if (lastOffs > lastOffset) {
                lastOffset = lastOffs;
            }
        }

        // The array spans every sub-header's range, one int per 16-bit entry between firstOffset
        // and lastOffset.
        glyphIndexArray = new int[(int) ((lastOffset - firstOffset) / 2)];

        reader.getStream().seek(firstOffset, 0);

        for (long i = 0; i < glyphIndexArray.length; i++) {
            glyphIndexArray[(int) i] = reader.readUInt16();
        }

        super.read(reader);
    }

    public HighByteCmap(FontTable table, int platformId, int encodingId) {
        super(table, platformId, encodingId);
    }

    /**
     * Value-type record of one sub-header; getGlyph works on a copy, and equals compares all five
     * fields.
     */
    private static class SubHeader extends ValueType {

        private boolean isSameAs(SubHeader data) {
            return data.firstCode == firstCode
                    && data.entryCount == entryCount
                    && data.idDelta == idDelta
                    && data.idRangeOffset == idRangeOffset
                    && data.offset == offset;
        }



        public SubHeader copy() {
            SubHeader s = new SubHeader();
            copyTo(s);
            return s;
        }

        public void copyTo(SubHeader subHeader) {
            subHeader.firstCode = this.firstCode;
            subHeader.idDelta = this.idDelta;
            subHeader.entryCount = this.entryCount;
            subHeader.idRangeOffset = this.idRangeOffset;
            subHeader.offset = this.offset;
        }

        public int firstCode;
        public short idDelta;
        public int entryCount;
        public int idRangeOffset;
        public long offset;

        public SubHeader() {
        }

        @Override
        public Object Clone() {
            return copy();
        }

        @Override
        public void CloneTo(Object value) {
            copyTo((SubHeader) value);
        }

        @Override
        public Object clone() {
            return copy();
        }

        @Override
        public boolean equals(Object value) {
            if (TypeHelper.referenceEquals(null, value)) {
                return false;
            }

            if (TypeHelper.referenceEquals(this, value)) {
                return true;
            }

            if (!(value instanceof SubHeader)) {
                return false;
            }

            return isSameAs((SubHeader) value);
        }
    }

    static {
        // Registers a factory that makes empty SubHeader instances with TypeUtil when the class
        // loads.
        TypeUtil.registerFactory(SubHeader.class, new ArrayFactory() {
            public SubHeader create() {
                return new SubHeader();
            }

            @Override
            public Object createObject() {
                return create();
            }
        });
    }
}
