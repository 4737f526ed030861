package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontSettings (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontSettings {
    private static final FontSettings DEFAULT = new FontSettings();

    public static FontSettings getDefault() {
        return DEFAULT;
    }

    /** The platform whose name records are read: 3, Microsoft. */
    public int getPlatform() {
        return 3;
    }
}
