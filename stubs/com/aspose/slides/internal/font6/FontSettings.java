package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontSettings (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontSettings {
    public static Object getDefault() {
        throw new UnsupportedOperationException("FontSettings.getDefault is not available here");
    }
}
