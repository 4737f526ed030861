package com.aspose.slides.internal.font6;

/** Stand-in for the library's GlyphSource (internal.font6, not in the tree): written from its callers under com/aspose. */
public class GlyphSource {
    public ItemList2 getItems() {
        throw new UnsupportedOperationException("GlyphSource.getItems is not available here");
    }
}
