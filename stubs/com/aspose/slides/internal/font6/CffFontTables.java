package com.aspose.slides.internal.font6;

/**
 * Stand-in for the parsed tables of a CFF font (internal.font6, not in the tree), written from its caller
 * font6.FontCharsetReader: the char strings (an offset table, as OffsetBuilder builds one) and the charset.
 */
public class CffFontTables {
    public OffsetTable getCharStrings() {
        throw new UnsupportedOperationException("CffFontTables.getCharStrings is not available here");
    }

    public Charset getCharset() {
        throw new UnsupportedOperationException("CffFontTables.getCharset is not available here");
    }

    /** The charset: the string id of each glyph, by glyph id. */
    public static class Charset {
        public int[] getCodes() {
            throw new UnsupportedOperationException("CffFontTables.Charset.getCodes is not available here");
        }
    }
}
