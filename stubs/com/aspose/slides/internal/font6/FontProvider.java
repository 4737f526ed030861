package com.aspose.slides.internal.font6;

/**
 * Stand-in for the library's FontProvider (internal.font6, not in the tree): a source of fonts (a font collection
 * file, a folder); its callers ask for the same list under three names. Written from its implementers and callers
 * under com/aspose.
 */
public interface FontProvider {
    FontEntry[] readFonts();

    default FontEntry[] getEntries() {
        return readFonts();
    }

    default FontEntry[] getFonts() {
        return readFonts();
    }
}
