package com.aspose.slides.internal.font6;

/** Stand-in for the library's TableTag (internal.font6, not in the tree): written from its callers under com/aspose. */
public class TableTag {
    public static int decode(long arg0) {
        throw new UnsupportedOperationException("TableTag.decode is not available here");
    }
}
