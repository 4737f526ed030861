package com.aspose.slides.internal.font6;

/** Stand-in for the library's SubsetWriter (internal.font6, not in the tree): written from its callers under com/aspose. */
public class SubsetWriter {
    public Object getGlyphKeys() {
        throw new UnsupportedOperationException("SubsetWriter.getGlyphKeys is not available here");
    }
}
