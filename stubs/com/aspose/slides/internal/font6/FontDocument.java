package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontDocument (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontDocument extends FontBase {
    public Object getFontWriter() {
        throw new UnsupportedOperationException("FontDocument.getFontWriter is not available here");
    }
}
