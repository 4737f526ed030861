package com.aspose.slides.internal.font6;

/** Stand-in for the library's WeakCharacterMapper (internal.font6, not in the tree): written from its callers under com/aspose. */
public class WeakCharacterMapper {
    public GlyphKey getGlyphKey(char arg0) {
        throw new UnsupportedOperationException("WeakCharacterMapper.getGlyphKey is not available here");
    }
}
