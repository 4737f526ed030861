package com.aspose.slides.internal.font5;

/** Stand-in for the library's FontResolver (internal.font5, not in the tree): written from its callers under com/aspose. */
public class FontResolver {
    public com.aspose.slides.internal.font5.FontFile findFont(String name, int faceIndex) {
        throw new UnsupportedOperationException("FontResolver.findFont is not available here");
    }

    public com.aspose.slides.internal.font5.FontFile findWithFallback(String name, int faceIndex, String fallbackName) {
        throw new UnsupportedOperationException("FontResolver.findWithFallback is not available here");
    }
}
