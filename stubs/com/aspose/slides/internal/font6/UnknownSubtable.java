package com.aspose.slides.internal.font6;

/** Stand-in for the library's UnknownSubtable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class UnknownSubtable extends com.aspose.slides.internal.font6.TableRecord {
    public UnknownSubtable(long arg0, int arg1) {
    }
}
