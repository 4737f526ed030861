/*
 * Only getInstance works, returning one shared instance. Every lookup, source, font and clear
 * method throws UnsupportedOperationException, so nothing can be registered or found.
 */
package com.aspose.slides.internal.fonts;

/** Stand-in for the library's FontRegistry (internal.fonts, not in the tree): written from its callers under com/aspose. */
public class FontRegistry {
    private static final FontRegistry INSTANCE = new FontRegistry();

    public static FontRegistry getInstance() {
        return INSTANCE;
    }

    public com.aspose.slides.internal.font7.FontInfo findFontEntry(String arg0, int arg1) {
        throw new UnsupportedOperationException("FontRegistry.findFontEntry is not available here");
    }

    public boolean hasSources() {
        throw new UnsupportedOperationException("FontRegistry.hasSources is not available here");
    }

    public void addSourceDirectory(String arg0) {
        throw new UnsupportedOperationException("FontRegistry.addSourceDirectory is not available here");
    }

    public void addSource(com.aspose.slides.internal.truetype.FontFile arg0) {
        throw new UnsupportedOperationException("FontRegistry.addSource is not available here");
    }

    public boolean hasFonts() {
        throw new UnsupportedOperationException("FontRegistry.hasFonts is not available here");
    }

    public void addFont(com.aspose.slides.internal.font6.TrueTypeFont arg0) {
        throw new UnsupportedOperationException("FontRegistry.addFont is not available here");
    }

    public void clear() {
        throw new UnsupportedOperationException("FontRegistry.clear is not available here");
    }
}
