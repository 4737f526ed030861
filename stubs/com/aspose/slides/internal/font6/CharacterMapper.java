package com.aspose.slides.internal.font6;

/** Stand-in for the library's CharacterMapper (internal.font6, not in the tree): written from its callers under com/aspose. */
public interface CharacterMapper {
    com.aspose.slides.internal.font6.GlyphKey getGlyphForCode(int code);

    com.aspose.slides.internal.font6.GlyphKey getGlyphForChar(int code);

    void setGlyph(int code, char c);
}
