package com.aspose.slides.internal.font6;

/** Stand-in for the library's TableTransformer (internal.font6, not in the tree): written from its callers under com/aspose. */
public class TableTransformer {
    public void transform(com.aspose.slides.internal.font6.TableBuffer arg0, com.aspose.slides.internal.font6.OffsetTable arg1) {
        throw new UnsupportedOperationException("TableTransformer.transform is not available here");
    }
}
