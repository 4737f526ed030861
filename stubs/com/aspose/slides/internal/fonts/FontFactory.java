package com.aspose.slides.internal.fonts;

/** Stand-in for the library's FontFactory (internal.fonts, not in the tree): written from its callers under com/aspose. */
public class FontFactory {
    public static com.aspose.slides.internal.color.Font createFont(String arg0, float arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("FontFactory.createFont is not available here");
    }

    public static com.aspose.slides.internal.color.Font create(String arg0, float arg1, int arg2) {
        return new com.aspose.slides.internal.color.Font(arg0, arg1, arg2);
    }

    public static void create(String arg0, float arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("FontFactory.create is not available here");
    }
}
