package com.aspose.slides.internal.font6;

/** Stand-in for the library's DirectoryFontProvider (internal.font6, not in the tree): written from its callers under com/aspose. */
public class DirectoryFontProvider implements com.aspose.slides.internal.font6.FontProvider {
    public DirectoryFontProvider(String arg0) {
    }

    @Override
    public com.aspose.slides.internal.font6.FontEntry[] readFonts() {
        throw new UnsupportedOperationException("DirectoryFontProvider.readFonts is not available here");
    }

}
