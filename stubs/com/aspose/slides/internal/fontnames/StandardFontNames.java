package com.aspose.slides.internal.fontnames;

/** Stand-in for the library's StandardFontNames (internal.fontnames, not in the tree): written from its callers under com/aspose. */
public class StandardFontNames {
    public static Object resolve(String arg0) {
        throw new UnsupportedOperationException("StandardFontNames.resolve is not available here");
    }
}
