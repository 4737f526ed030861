package com.aspose.slides.internal.font6;

/** Stand-in for the library's GlyphLocator (internal.font6, not in the tree): written from its callers under com/aspose. */
public class GlyphLocator {
    public static class Result {
    }

    public GlyphLocator(Object arg0, byte[] arg1, byte[] arg2) {
    }

    public Object locate(int arg0, com.aspose.slides.internal.font6.Font arg1) {
        throw new UnsupportedOperationException("GlyphLocator.locate is not available here");
    }
}
