package com.aspose.slides.internal.font6;

/** Stand-in for the library's ChainedContextSubtable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ChainedContextSubtable {
    public ChainedContextSubtable(com.aspose.slides.internal.font6.ChainedContextFormat3Table arg0, Object arg1, Object arg2, com.aspose.slides.internal.font6.LookupList arg3) {
    }
}
