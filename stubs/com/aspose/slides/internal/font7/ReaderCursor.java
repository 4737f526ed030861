package com.aspose.slides.internal.font7;

/** Stand-in for the library's ReaderCursor (internal.font7, not in the tree): written from its callers under com/aspose. */
public class ReaderCursor {
    public ReaderCursor(com.aspose.slides.internal.font7.FontDataReader arg0) {
    }
}
