package com.aspose.slides.internal.font6;

/** Stand-in for the library's ResourceTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ResourceTable {
    public float getFontSize() {
        throw new UnsupportedOperationException("ResourceTable.getFontSize is not available here");
    }
}
