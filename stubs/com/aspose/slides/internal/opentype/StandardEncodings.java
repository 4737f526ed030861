package com.aspose.slides.internal.opentype;

/** Stand-in for the library's StandardEncodings (internal.opentype, not in the tree): written from its callers under com/aspose. */
public class StandardEncodings {
    public static Object getStandardEncoding() {
        throw new UnsupportedOperationException("StandardEncodings.getStandardEncoding is not available here");
    }

    public static Object getExpertEncoding() {
        throw new UnsupportedOperationException("StandardEncodings.getExpertEncoding is not available here");
    }
}
