package com.aspose.slides.internal.imageutil;

import com.aspose.slides.Collections.Generic.List;

/**
 * Stand-in for the library's set of characters that need no glyph (not in the tree): written from
 * FontFallbackResolver, which keeps the current font for them: tab, line and paragraph breaks, the soft
 * hyphen and the zero-width and direction marks.
 */
public final class SpecialCharacters {
    public static final List<Character> characters = new List<Character>();

    static {
        for (char c : "\t\n\u000B\r\u00AD\u200B\u200C\u200D\u200E\u200F\u2028\u2029\uFEFF".toCharArray()) {
            characters.addItem(c);
        }
    }

    private SpecialCharacters() {
    }
}
