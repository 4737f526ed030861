package com.aspose.slides.internal.font6;

/** Stand-in for the library's GlyphListFactory (internal.font6, not in the tree): the standard glyph list is not in the tree. */
public class GlyphListFactory {
    public static GlyphList2 create() {
        throw new UnsupportedOperationException("The standard glyph list is not available here");
    }
}
