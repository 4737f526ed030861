package com.aspose.slides.internal.fontmetrics;

/** Stand-in for the library's CustomEncoding (internal.fontmetrics, not in the tree): written from its callers under com/aspose. */
public class CustomEncoding {
    public void attachListener(com.aspose.slides.internal.fontmetrics.GlyphDrawer arg0) {
        throw new UnsupportedOperationException("CustomEncoding.attachListener is not available here");
    }

    public int mapCharCode(int arg0) {
        throw new UnsupportedOperationException("CustomEncoding.mapCharCode is not available here");
    }

    public static int notDefCode;

    public boolean hasChar(char arg0) {
        throw new UnsupportedOperationException("CustomEncoding.hasChar is not available here");
    }
}
