package com.aspose.slides.internal.font7;

/** Stand-in for the library's GlyphList (internal.font7, not in the tree): written from its callers under com/aspose. */
public class GlyphList {
    public Object getGlyphs() {
        throw new UnsupportedOperationException("GlyphList.getGlyphs is not available here");
    }

    public GlyphMetrics2 getLastGlyph() {
        throw new UnsupportedOperationException("GlyphList.getLastGlyph is not available here");
    }

    public ItemList2 getItems() {
        throw new UnsupportedOperationException("GlyphList.getItems is not available here");
    }
}
