package com.aspose.slides.internal.font6;

/** Stand-in for the library's ChainedContextSubtable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ChainedContextSubtable implements SubtableMatcher {
    public ChainedContextSubtable(com.aspose.slides.internal.font6.ChainedContextFormat3Table arg0, LookupSubtableReader arg1, int arg2, com.aspose.slides.internal.font6.LookupList arg3) {
    }

    public boolean apply(com.aspose.slides.internal.font6.GlyphSequenceMatcher matcher, int[] index) {
        throw new UnsupportedOperationException("ChainedContextSubtable.apply is not available here");
    }
}
