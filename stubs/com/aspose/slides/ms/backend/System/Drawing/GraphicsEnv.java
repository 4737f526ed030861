package com.aspose.slides.ms.backend.System.Drawing;

/**
 * Stand-in for the library's graphics environment (the installed-font provider, not in the tree): written from its
 * callers under com/aspose (fontcache.FontCacheHelper, fontcache.FontCache, fonts.FontFileRegistry). No system font
 * source is wired here: the installed families are an empty map; creating or loading fonts is not available here.
 * Its instance is the Android provider (AndroidFontProvider), through which font3.PaintFont makes typefaces.
 */
public class GraphicsEnv {
    private static final GraphicsEnv INSTANCE = new com.aspose.slides.ms.backend.android.System.Drawing.AndroidFontProvider();

    protected GraphicsEnv() {
    }

    public static GraphicsEnv getInstance() {
        return INSTANCE;
    }

    public com.aspose.slides.internal.fonts2.FontDescriptor createFont(String name, String family, float size, int style) {
        throw new UnsupportedOperationException("GraphicsEnv.createFont is not available here");
    }

    public java.util.Map<String, com.aspose.slides.internal.fontfaces.FontFamily> getFontFamilies() {
        return new java.util.TreeMap<String, com.aspose.slides.internal.fontfaces.FontFamily>(String.CASE_INSENSITIVE_ORDER);
    }

    public java.util.Collection<com.aspose.slides.internal.fontfaces.FontFamily> loadFonts(
            com.aspose.slides.internal.font5.FontDataSource dataSource) {
        throw new UnsupportedOperationException("GraphicsEnv.loadFonts is not available here");
    }
}
