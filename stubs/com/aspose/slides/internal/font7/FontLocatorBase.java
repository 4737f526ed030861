package com.aspose.slides.internal.font7;

/** Stand-in for the library's FontLocatorBase (internal.font7, not in the tree): written from its callers under com/aspose.
 * Subclasses look a face up by name and style (FontLocator: user fonts, then the registry); findFont/createFont
 * wrap the face found in a sized ms.FontInfo (null when none is found). */
public class FontLocatorBase {
    public com.aspose.slides.internal.font7.FontInfo lookupFont(String name, int style) {
        throw new UnsupportedOperationException("FontLocatorBase.lookupFont is not available here");
    }

    public com.aspose.slides.internal.font7.FontInfo lookupFontWithFallback(String name, int style, String fallbackFontFamily) {
        throw new UnsupportedOperationException("FontLocatorBase.lookupFontWithFallback is not available here");
    }

    public com.aspose.slides.internal.ms.FontInfo findFont(String name, float size, int style, String fallbackFontFamily) {
        FontInfo face = fallbackFontFamily == null ? lookupFont(name, style) : lookupFontWithFallback(name, style, fallbackFontFamily);
        return face == null ? null : new com.aspose.slides.internal.ms.FontInfo(size, style, face);
    }

    public com.aspose.slides.internal.ms.FontInfo createFont(String name, float size, int style) {
        return findFont(name, size, style, null);
    }

    public com.aspose.slides.internal.ms.FontInfo createFont(String name, float size, int style, String fallbackFontFamily) {
        return findFont(name, size, style, fallbackFontFamily);
    }
}
