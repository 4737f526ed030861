package com.aspose.slides.internal.opentype;

/** Stand-in for the library's CharStringDecoder (internal.opentype, not in the tree): written from its callers under com/aspose. */
public class CharStringDecoder {
    public static GlyphData decodeGlyph(Object arg0, com.aspose.slides.Collections.Generic.Dictionary arg1, long arg2) {
        throw new UnsupportedOperationException("CharStringDecoder.decodeGlyph is not available here");
    }
}
