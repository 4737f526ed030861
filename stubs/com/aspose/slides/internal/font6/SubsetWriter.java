package com.aspose.slides.internal.font6;

/** Stand-in for the library's SubsetWriter (internal.font6, not in the tree): written from its callers under com/aspose. */
public class SubsetWriter {
    private final java.util.List<GlyphKey> glyphKeys = new java.util.ArrayList<GlyphKey>();

    /** The glyphs that the subset keeps. */
    public java.util.List<GlyphKey> getGlyphKeys() {
        return glyphKeys;
    }
}
