package com.aspose.slides.internal.font6;

/** Stand-in for the library's GlyphList2 (internal.font6, not in the tree): Unicode code to glyph names; written from its callers under com/aspose. */
public interface GlyphList2 {
    int getNameCount(char code);

    String getName(char code, int index);
}
