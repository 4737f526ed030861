package com.aspose.slides.internal.font6;

/** Stand-in for the library's PredefinedEncodings (internal.font6, not in the tree): written from its callers under com/aspose. */
public class PredefinedEncodings {
    public static Object getInstance() {
        throw new UnsupportedOperationException("PredefinedEncodings.getInstance is not available here");
    }
}
