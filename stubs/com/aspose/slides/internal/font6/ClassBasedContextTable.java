package com.aspose.slides.internal.font6;

/** Stand-in for the library's ClassBasedContextTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ClassBasedContextTable extends com.aspose.slides.internal.font6.TableRecord {
    public ClassBasedContextTable(long arg0, int arg1) {
    }
}
