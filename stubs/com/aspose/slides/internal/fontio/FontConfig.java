package com.aspose.slides.internal.fontio;

/** Stand-in for the library's FontConfig (internal.fontio, not in the tree): written from its callers under com/aspose. */
public class FontConfig {
    public static boolean scanSystemFonts;
}
