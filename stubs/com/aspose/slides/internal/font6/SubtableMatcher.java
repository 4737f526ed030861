package com.aspose.slides.internal.font6;

/** Stand-in for the library's SubtableMatcher (internal.font6, not in the tree): written from its callers under com/aspose. */
public interface SubtableMatcher {
    boolean apply(com.aspose.slides.internal.font6.GlyphSequenceMatcher matcher, int[] index);
}
