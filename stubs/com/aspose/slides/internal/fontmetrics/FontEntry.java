package com.aspose.slides.internal.fontmetrics;

/** Stand-in for the library's FontEntry (internal.fontmetrics, not in the tree): written from its callers under com/aspose. */
public class FontEntry {
    public FontEntry() {
    }

    public FontEntry(com.aspose.slides.internal.font.FontInfo arg0, String arg1) {
    }
}
