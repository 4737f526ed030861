package com.aspose.slides.internal.fonts;

/** Stand-in for the library's MissingGlyphElement (internal.fonts, not in the tree): written from its callers under com/aspose. */
public class MissingGlyphElement extends com.aspose.slides.internal.fontdata.MissingGlyph {
}
