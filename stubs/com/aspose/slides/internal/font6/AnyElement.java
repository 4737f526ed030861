package com.aspose.slides.internal.font6;

/** Stand-in for the library's AnyElement (internal.font6, not in the tree): written from its callers under com/aspose. */
public class AnyElement {
    public static com.aspose.slides.internal.font6.IntTriple[] getRanges() {
        throw new UnsupportedOperationException("AnyElement.getRanges is not available here");
    }

    public static int[] classValues;
}
