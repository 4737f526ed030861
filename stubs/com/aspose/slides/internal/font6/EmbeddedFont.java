package com.aspose.slides.internal.font6;

/** Stand-in for the library's EmbeddedFont (internal.font6, not in the tree): written from its callers under com/aspose. */
public class EmbeddedFont {
    public GlyphKey[] getGlyphs(String arg0) {
        throw new UnsupportedOperationException("EmbeddedFont.getGlyphs is not available here");
    }

    public Object getUsedGlyphs() {
        throw new UnsupportedOperationException("EmbeddedFont.getUsedGlyphs is not available here");
    }
}
