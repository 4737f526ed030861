package com.aspose.slides.internal.text;

/** Stand-in for a character classification helper (not in the tree): written from its caller MathTextLayout. */
public final class CharUtils {
    private CharUtils() {
    }

    public static boolean isLetterChar(char c) {
        return Character.isLetter(c);
    }
}
