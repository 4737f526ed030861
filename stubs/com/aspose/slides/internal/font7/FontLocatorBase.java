package com.aspose.slides.internal.font7;

/** Stand-in for the library's FontLocatorBase (internal.font7, not in the tree): written from its callers under com/aspose. */
public class FontLocatorBase {
    public com.aspose.slides.internal.font7.FontInfo lookupFont(String name, int style) {
        throw new UnsupportedOperationException("FontLocatorBase.lookupFont is not available here");
    }

    public com.aspose.slides.internal.font7.FontInfo lookupFontWithFallback(String name, int style, String fallbackFontFamily) {
        throw new UnsupportedOperationException("FontLocatorBase.lookupFontWithFallback is not available here");
    }
}
