package com.aspose.slides.internal.font;

/** Stand-in for the library's FontDefaults (internal.font, not in the tree): written from its callers under com/aspose. */
public class FontDefaults {
    public static FontProgram getDefaultFont() {
        throw new UnsupportedOperationException("FontDefaults.getDefaultFont is not available here");
    }
}
