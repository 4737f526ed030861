package com.aspose.slides.internal.fontfaces;

/** Stand-in for the library's FontFamily (internal.fontfaces, not in the tree): written from its callers under com/aspose. */
public class FontFamily {
    public FontFamily() {
    }

    public FontFamily(String arg0) {
    }

    public void addFont(com.aspose.slides.internal.fonts2.FontDescriptor arg0) {
        throw new UnsupportedOperationException("FontFamily.addFont is not available here");
    }
}
