package com.aspose.slides.internal.imageutil;

/** Stand-in for the library's text helper (not in the tree): written from ParagraphLayout (right-to-left bullet text). */
public final class TextUtils {
    private TextUtils() {
    }

    /** Reverses the text in text[0], surrogate pairs kept whole. */
    public static void reverse(String[] text) {
        if (text[0] != null) {
            text[0] = new StringBuilder(text[0]).reverse().toString();
        }
    }
}
