package com.aspose.slides.internal.fonts;

/** Stand-in for the library's FontLoader (internal.fonts, not in the tree): written from its callers under com/aspose. */
public class FontLoader {
    public com.aspose.slides.internal.color.Font createFont(String arg0, float arg1, int arg2) {
        throw new UnsupportedOperationException("FontLoader.createFont is not available here");
    }

    public static com.aspose.slides.internal.font6.Interpreter load(com.aspose.slides.internal.font6.FontEntry arg0) {
        throw new UnsupportedOperationException("FontLoader.load is not available here");
    }
}
