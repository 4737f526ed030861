package com.aspose.slides.internal.imageutil;

/**
 * Stand-in for the library's character properties for drawing text as glyph paths (not in the tree):
 * written from TextPainter. Direction classes: 0 neutral, 1 left-to-right, 2 right-to-left. Character type
 * 4 is a letter of a joining script (Arabic, Syriac, N'Ko, Mongolian), which TextPainter wraps in
 * zero-width joiners so that it keeps its joined form; other characters are type 0.
 */
public final class CharProperties {
    private CharProperties() {
    }

    public static int getDirectionClass(char c) {
        switch (Character.getDirectionality(c)) {
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return 2;
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return 1;
            default:
                return 0;
        }
    }

    public static boolean isSpaceLike(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static int charType(char c) {
        if (!Character.isLetter(c)) {
            return 0;
        }
        switch (Character.UnicodeScript.of(c)) {
            case ARABIC:
            case SYRIAC:
            case NKO:
            case MONGOLIAN:
                return 4;
            default:
                return 0;
        }
    }
}
