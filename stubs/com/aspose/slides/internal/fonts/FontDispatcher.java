package com.aspose.slides.internal.fonts;

/** Stand-in for the library's FontDispatcher (internal.fonts, not in the tree): written from its callers under com/aspose. */
public class FontDispatcher {
    private static final FontDispatcher INSTANCE = new FontDispatcher();

    public static FontDispatcher getInstance() {
        return INSTANCE;
    }

    public com.aspose.slides.internal.font7.FontInfo lookupFont(String arg0, int arg1) {
        throw new UnsupportedOperationException("FontDispatcher.lookupFont is not available here");
    }
}
