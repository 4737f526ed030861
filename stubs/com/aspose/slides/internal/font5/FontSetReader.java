package com.aspose.slides.internal.font5;

/** Stand-in for the library's FontSetReader (internal.font5, not in the tree): written from its callers under com/aspose. */
public class FontSetReader {
    public static com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.color.FontFamily> readFontSetsByName(String arg0) {
        throw new UnsupportedOperationException("FontSetReader.readFontSetsByName is not available here");
    }

    public static com.aspose.slides.internal.color.FontFamily readFontSet(byte[] arg0) {
        throw new UnsupportedOperationException("FontSetReader.readFontSet is not available here");
    }
}
