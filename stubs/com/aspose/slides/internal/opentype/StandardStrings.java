package com.aspose.slides.internal.opentype;

/** Stand-in for the library's StandardStrings (internal.opentype, not in the tree): written from its callers under com/aspose. */
public class StandardStrings {
    public static String[] getStandardStrings() {
        throw new UnsupportedOperationException("StandardStrings.getStandardStrings is not available here");
    }
}
