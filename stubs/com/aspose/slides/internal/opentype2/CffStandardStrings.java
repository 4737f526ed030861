package com.aspose.slides.internal.opentype2;

/** Stand-in for the library's CffStandardStrings (internal.opentype2, not in the tree): written from its callers under com/aspose. */
public class CffStandardStrings {
    public static String[] getDefaultCharset() {
        throw new UnsupportedOperationException("CffStandardStrings.getDefaultCharset is not available here");
    }
}
