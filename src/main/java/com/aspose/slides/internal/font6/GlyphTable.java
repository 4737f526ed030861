package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.Dictionary;

/**
 * Glyph table.
 */
public class GlyphTable extends FontEntry {

    private NamedEntry header;
    /**
     * Both dictionaries start empty and are handed out as the live instances, so callers fill and
     * read them directly.
     */
    private Dictionary<Integer, GlyphRecord> glyphsByCode = new Dictionary<Integer, GlyphRecord>();
    private Dictionary<Integer, GlyphRecord> glyphsByIndex = new Dictionary<Integer, GlyphRecord>();

    /**
     * Passes 0 and no stream source to the base. Glyph data is held in the dictionaries instead.
     */
    public GlyphTable() {
        super(0, (FontStreamSource) null);
    }

    @Override
    public String describe() {
        // Throws NullPointerException while no header is set, because header starts null.
        return getHeader().getName();
    }

    /**
     * Glyphs indexed by character code.
     *
     * @return Glyphs indexed by character code.
     */
    public final Dictionary<Integer, GlyphRecord> getGlyphsByCode() {
        return glyphsByCode;
    }

    /**
     * Glyphs indexed by glyph index.
     *
     * @return Glyphs indexed by glyph index.
     */
    public final Dictionary<Integer, GlyphRecord> getGlyphsByIndex() {
        return glyphsByIndex;
    }

    /**
     * Header of font.
     *
     * @return Header of font.
     */
    public final NamedEntry getHeader() {
        return header;
    }

    /**
     * Glyph record with an index.
     */
    public static class IndexedGlyph extends GlyphRecord {

        /**
         * TableGlyphSource casts every entry of getGlyphsByCode to IndexedGlyph, so that
         * dictionary must hold only this type. As a short, the index holds at most 32767.
         */
        private short index;

        /**
         * Glyph index.
         *
         * @return Glyph index.
         */
        public final short getIndex() {
            return index;
        }
    }

    /**
     * Common base-class of glyph records in glyph table.
     */
    public static abstract class GlyphRecord {

        /**
         * Offset and data have no setters here. getData returns the stored array itself, not a
         * copy.
         */
        private int offset;
        private byte[] data;

        /**
         * Offset of glyph.
         *
         * @return Offset of glyph.
         */
        public final int getOffset() {
            return offset;
        }

        /**
         * Glyph data.
         *
         * @return Glyph data.
         */
        public final byte[] getData() {
            return data;
        }
    }

    /**
     * Header entry with an integer value.
     */
    public static class NumericEntry extends NamedEntry {

        private int value;

        /**
         * Value.
         *
         * @return Value.
         */
        public final int getValue() {
            return value;
        }
    }

    /**
     * Common base-class of font header-records.
     */
    public static abstract class NamedEntry {

        private String name;
        /**
         * Weight is a float, unlike the integer value of NumericEntry.
         */
        private float weight;

        /**
         * Weight of header.
         *
         * @return Weight of header.
         */
        public final float getWeight() {
            return weight;
        }

        /**
         * Name of Header.
         *
         * @return Name of Header.
         */
        public final String getName() {
            return name;
        }
    }

    /**
     * Binary font header.
     */
    public static class BinaryEntry extends NamedEntry {

        /**
         * TableGlyphSource requires the header to be a BinaryEntry and wraps this payload as its
         * default glyph stream.
         */
        private byte[] payload;

        /**
         * Data.
         *
         * @return Data.
         */
        public final byte[] getPayload() {
            return payload;
        }
    }

    /**
     * Glyph record with metrics.
     */
    public static class GlyphMetrics extends GlyphRecord {

        private short advance;
        private short leftBearing;
        private short top;
        private short bottom;
        /**
         * Each metric is a signed 16-bit value, so it ranges from -32768 to 32767.
         */
        private short right;

        /**
         * Horizontal advance.
         *
         * @return Horizontal advance.
         */
        public final short getAdvance() {
            return advance;
        }

        /**
         * Horizontal left side bearing.
         *
         * @return Horizontal left side bearing.
         */
        public final short getLeftBearing() {
            return leftBearing;
        }

        /**
         * Top side of glyph bounding-box.
         *
         * @return Top side of glyph bounding-box.
         */
        public final short getTop() {
            return top;
        }

        /**
         * Bottom side of glyph bounding-box.
         *
         * @return Bottom side of glyph bounding-box.
         */
        public final short getBottom() {
            return bottom;
        }

        /**
         * Right side of glyph bounding-box.
         *
         * @return Right side of glyph bounding-box.
         */
        public final short getRight() {
            return right;
        }
    }
}
