package com.aspose.slides.internal.fontsupport;

import com.aspose.slides.internal.color.FontFamily;

/** Stand-in for the library's generic font families (internal.fontsupport, not in the tree), written from its caller color.FontFamily: 0 serif, 1 sans serif, 2 monospace. */
public class GenericFontFamilies {
    public static FontFamily get(int kind) {
        switch (kind) {
            case 0:
                return new FontFamily("Serif");
            case 1:
                return new FontFamily("SansSerif");
            default:
                return new FontFamily("Monospaced");
        }
    }
}
