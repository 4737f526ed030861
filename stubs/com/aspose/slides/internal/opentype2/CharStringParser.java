package com.aspose.slides.internal.opentype2;

/** Stand-in for the library's CharStringParser (internal.opentype2, not in the tree): written from its callers under com/aspose. */
public class CharStringParser {
    public static com.aspose.slides.internal.opentype2.Glyph parseGlyph(Object arg0, com.aspose.slides.Collections.Generic.Dictionary arg1, long arg2) {
        throw new UnsupportedOperationException("CharStringParser.parseGlyph is not available here");
    }
}
