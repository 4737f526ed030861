package com.aspose.slides.internal.fontsupport;

import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.fonts.FontCacheBase;

/**
 * Stand-in for the library's font family provider (internal.fontsupport, not in the tree), written from its callers
 * color.Font and color.FontFamily: the font source set for the process (none unless set), and a family by name.
 */
public class FontFamilyProvider {
    private static volatile FontCacheBase fontSource;

    public static FontCacheBase getFontSource() {
        return fontSource;
    }

    public static void setFontSource(FontCacheBase value) {
        fontSource = value;
    }

    public static FontFamily getFamily(String name) {
        return new FontFamily(name);
    }
}
