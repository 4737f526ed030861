package com.aspose.slides.internal.text;

/** Stand-in for a character classification helper (not in the tree): written from its caller LineContext. */
public final class CharInfo {
    private CharInfo() {
    }

    public static boolean isLetter(char c) {
        return Character.isLetter(c);
    }
}
