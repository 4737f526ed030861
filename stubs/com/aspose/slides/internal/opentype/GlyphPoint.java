package com.aspose.slides.internal.opentype;

/** Stand-in for the library's GlyphPoint (internal.opentype, not in the tree): written from its callers under com/aspose. */
public class GlyphPoint {
}
