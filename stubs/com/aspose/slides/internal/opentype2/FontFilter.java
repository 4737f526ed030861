package com.aspose.slides.internal.opentype2;

/** Stand-in for the library's FontFilter (internal.opentype2, not in the tree): written from its callers under com/aspose. */
public class FontFilter {
    private static final FontFilter INSTANCE = new FontFilter();

    public static FontFilter getInstance() {
        return INSTANCE;
    }

    public boolean isFiltered(com.aspose.slides.internal.ms.FontInfo arg0) {
        throw new UnsupportedOperationException("FontFilter.isFiltered is not available here");
    }
}
