package com.aspose.slides.internal.opentype;

/** Stand-in for the library's FontNameCache (internal.opentype, not in the tree): written from its callers under com/aspose. */
public class FontNameCache {
    private static final FontNameCache INSTANCE = new FontNameCache();

    public static FontNameCache getInstance() {
        return INSTANCE;
    }

    public String[] getNames() {
        throw new UnsupportedOperationException("FontNameCache.getNames is not available here");
    }

    public void collectFamilyNames(com.aspose.slides.Collections.Generic.Dictionary arg0) {
        throw new UnsupportedOperationException("FontNameCache.collectFamilyNames is not available here");
    }
}
