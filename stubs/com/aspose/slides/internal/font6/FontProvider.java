package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontProvider (internal.font6, not in the tree): written from its callers under com/aspose. */
public interface FontProvider {
    Object getFonts();

    Object getEntries();

    com.aspose.slides.internal.font6.FontEntry[] readFonts();
}
