package com.aspose.slides.internal.font6;

/** Stand-in for the library's GlyphCache (internal.font6, not in the tree): written from its callers under com/aspose. */
public class GlyphCache extends WeakCharacterMapper {
    public GlyphCache(com.aspose.slides.internal.font6.TrueTypeFont arg0) {
    }
}
