package com.aspose.slides.internal.opentype2;

/** Stand-in for the library's AnyElement (internal.opentype2, not in the tree): written from its callers under com/aspose. */
public class AnyElement {
    public static Object getStandardEncoding() {
        throw new UnsupportedOperationException("AnyElement.getStandardEncoding is not available here");
    }

    public static Object getExpertEncoding() {
        throw new UnsupportedOperationException("AnyElement.getExpertEncoding is not available here");
    }
}
