package com.aspose.slides.internal.text;

/** Stand-in for the library's code point helper (internal.text, not in the tree): written from its callers under com/aspose (font5.GlyphMap), on java.lang.Character. */
public final class CharUtil {
    private CharUtil() {
    }

    public static boolean isSupplementary(int codePoint) {
        return Character.isSupplementaryCodePoint(codePoint);
    }

    public static char highSurrogate(int codePoint) {
        return Character.highSurrogate(codePoint);
    }

    public static char lowSurrogate(int codePoint) {
        return Character.lowSurrogate(codePoint);
    }
}
