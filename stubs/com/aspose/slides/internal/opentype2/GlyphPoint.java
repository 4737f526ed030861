package com.aspose.slides.internal.opentype2;

/** Stand-in for the library's GlyphPoint (internal.opentype2, not in the tree): written from its callers under com/aspose. */
public class GlyphPoint {
}
