package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontEntry (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontEntry {
    public FontEntry() {
    }

    public FontEntry(int arg0, com.aspose.slides.internal.font6.FontStreamSource arg1) {
    }

    public String getName() {
        throw new UnsupportedOperationException("FontEntry.getName is not available here");
    }

    public Object getFontType() {
        throw new UnsupportedOperationException("FontEntry.getFontType is not available here");
    }

    public int getFiles() {
        throw new UnsupportedOperationException("FontEntry.getFiles is not available here");
    }

    public String describe() {
        throw new UnsupportedOperationException("FontEntry.describe is not available here");
    }
}
