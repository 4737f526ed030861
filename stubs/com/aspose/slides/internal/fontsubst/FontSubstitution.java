package com.aspose.slides.internal.fontsubst;

import com.aspose.slides.internal.color.Font;

/**
 * Stand-in for the library's font substitution for text outlines (not in the tree), written from GraphicsPath.addString:
 * turning text into a path needs a text shaping engine, which is not available here.
 */
public final class FontSubstitution {
    private FontSubstitution() {
    }

    public static String prepareText(Font font, String text) {
        throw new UnsupportedOperationException("text outlines (font substitution) are not available here");
    }

    public static Font resolveFont(Font font, String text) {
        throw new UnsupportedOperationException("text outlines (font substitution) are not available here");
    }

    public static String restoreText(String fontName, String text) {
        throw new UnsupportedOperationException("text outlines (font substitution) are not available here");
    }
}
