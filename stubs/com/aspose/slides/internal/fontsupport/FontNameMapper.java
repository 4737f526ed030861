package com.aspose.slides.internal.fontsupport;

/** Stand-in for the library's FontNameMapper (internal.fontsupport, not in the tree): written from its callers under com/aspose. */
public class FontNameMapper {
    public static boolean map(String arg0) {
        throw new UnsupportedOperationException("FontNameMapper.map is not available here");
    }
}
