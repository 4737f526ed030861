package com.aspose.slides.internal.font6;

/** Stand-in for the library's ClassBasedContextSubtable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ClassBasedContextSubtable {
    public ClassBasedContextSubtable(com.aspose.slides.internal.font6.ClassBasedContextTable arg0, Object arg1, Object arg2, com.aspose.slides.internal.font6.LookupList arg3) {
    }
}
