package com.aspose.slides.internal.font6;

/** Stand-in for the library's TableLoader (internal.font6, not in the tree): written from its callers under com/aspose. */
public class TableLoader {
    public com.aspose.slides.internal.font6.PsErrorLog getErrorLog() {
        throw new UnsupportedOperationException("TableLoader.getErrorLog is not available here");
    }
}
