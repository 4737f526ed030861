package com.aspose.slides.internal.fontnames;

/** Stand-in for the library's FontNameHelper (internal.fontnames, not in the tree): written from its callers under com/aspose. */
public class FontNameHelper {
    public static String normalize(String arg0) {
        throw new UnsupportedOperationException("FontNameHelper.normalize is not available here");
    }
}
