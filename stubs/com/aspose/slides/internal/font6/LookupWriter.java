package com.aspose.slides.internal.font6;

/** Stand-in for the library's LookupWriter (internal.font6, not in the tree): written from its callers under com/aspose. */
public class LookupWriter {
    public LookupWriter(com.aspose.slides.internal.font6.TrueTypeFont arg0) {
    }

    public SubtableWriter getSubtableWriter(int arg0) {
        throw new UnsupportedOperationException("LookupWriter.getSubtableWriter is not available here");
    }
}
