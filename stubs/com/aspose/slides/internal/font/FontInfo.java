package com.aspose.slides.internal.font;

/** Stand-in for the library's FontInfo (internal.font, not in the tree): written from its callers under com/aspose. */
public class FontInfo extends com.aspose.slides.internal.fontsource.FontData {
    public FontInfo() {
    }

    public FontInfo(float arg0, int arg1, com.aspose.slides.internal.fontsource.FontData arg2) {
    }

    public boolean getFontName() {
        throw new UnsupportedOperationException("FontInfo.getFontName is not available here");
    }

    public Object getFont() {
        throw new UnsupportedOperationException("FontInfo.getFont is not available here");
    }
}
