package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontDocument (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontDocument extends FontBase {
    private final java.util.List<GlyphKey> glyphKeys = new java.util.ArrayList<GlyphKey>();

    /** The glyphs that the subset keeps (as SubsetWriter's: FontDocument is the subset of the font that getFontWriter gives). */
    public java.util.List<GlyphKey> getGlyphKeys() {
        return glyphKeys;
    }

    public Object getFontWriter() {
        throw new UnsupportedOperationException("FontDocument.getFontWriter is not available here");
    }
}
