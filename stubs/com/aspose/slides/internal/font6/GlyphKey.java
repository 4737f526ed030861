package com.aspose.slides.internal.font6;

/** Stand-in for the library's GlyphKey (internal.font6, not in the tree): the key of a glyph, by index (IntToken) or by name (GlyphName); written from its subclasses under com/aspose. */
public abstract class GlyphKey {
}
