package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontHeader (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontHeader extends com.aspose.slides.internal.font6.ParserCore {
    public ItemList2 getItems() {
        throw new UnsupportedOperationException("FontHeader.getItems is not available here");
    }

    public FontHeader(com.aspose.slides.internal.font6.FontState arg0, com.aspose.slides.internal.font6.FontMetricsWriter arg1) {
    }
}
