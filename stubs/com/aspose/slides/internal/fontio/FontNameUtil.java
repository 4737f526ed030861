package com.aspose.slides.internal.fontio;

/** Stand-in for the library's FontNameUtil (internal.fontio, not in the tree): written from its callers under com/aspose. */
public class FontNameUtil {
    public static boolean isValidName(String arg0) {
        throw new UnsupportedOperationException("FontNameUtil.isValidName is not available here");
    }
}
