package com.aspose.slides.internal.text;

/**
 * Stand-in for the library's alternate character codes (internal.text, not in the tree): written from its caller
 * font7.GlyphMap. The alternate of a code is its copy in the private-use block U+F000..U+F0FF that symbol fonts map.
 */
public final class AlternateCharCodes {
    private AlternateCharCodes() {
    }

    public static boolean isAlternate(int cp) {
        return cp >= 0xF000 && cp <= 0xF0FF;
    }

    public static char fromAlternate(int cp) {
        return (char) (cp - 0xF000);
    }

    public static char toAlternate(int cp) {
        return (char) (0xF000 + (cp & 0xFF));
    }
}
