package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontBase (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontBase {
    public void save(com.aspose.slides.internal.fileio.ByteBufferStream arg0) {
        throw new UnsupportedOperationException("FontBase.save is not available here");
    }

    public static Object open(com.aspose.slides.internal.font6.FontEntry arg0) {
        throw new UnsupportedOperationException("FontBase.open is not available here");
    }
}
