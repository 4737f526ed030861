package com.aspose.slides.internal.font6;

/** Stand-in for the library's TableEntry (internal.font6, not in the tree): written from its callers under com/aspose. */
public class TableEntry {
    public void attach(com.aspose.slides.internal.font6.ObserverList arg0) {
        throw new UnsupportedOperationException("TableEntry.attach is not available here");
    }
}
