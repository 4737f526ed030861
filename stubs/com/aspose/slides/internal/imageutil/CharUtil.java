package com.aspose.slides.internal.imageutil;

/**
 * Stand-in for the library's character tests for text layout and rendering (not in the tree): written
 * from ParagraphLayout and ShapeRenderer2, on java.lang.Character. Script kinds follow the font slots of
 * a text run: 0 Latin and other, 1 East Asian, 2 complex scripts (right-to-left and Indic/South-East Asian).
 */
public final class CharUtil {
    private CharUtil() {
    }

    /** White space, the no-break spaces included. */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static boolean isWhiteSpace(char c) {
        return isWhitespace(c);
    }

    /** A full-width (East Asian wide) character. */
    public static boolean isWideChar(char c) {
        return getScriptKind(c) == 1 || (c >= '\uFF01' && c <= '\uFF60') || (c >= '\uFFE0' && c <= '\uFFE6');
    }

    public static int getScriptKind(char c) {
        Character.UnicodeScript script = Character.UnicodeScript.of(c);
        switch (script) {
            case HAN:
            case HIRAGANA:
            case KATAKANA:
            case HANGUL:
            case BOPOMOFO:
            case YI:
                return 1;
            case ARABIC:
            case HEBREW:
            case SYRIAC:
            case THAANA:
            case NKO:
            case THAI:
            case LAO:
            case KHMER:
            case MYANMAR:
            case DEVANAGARI:
            case BENGALI:
            case GURMUKHI:
            case GUJARATI:
            case ORIYA:
            case TAMIL:
            case TELUGU:
            case KANNADA:
            case MALAYALAM:
            case SINHALA:
            case TIBETAN:
                return 2;
            default:
                return 0;
        }
    }

    public static boolean isHighSurrogate(char c) {
        return Character.isHighSurrogate(c);
    }

    /** A combining mark that takes no advance of its own. */
    public static boolean isNonSpacing(char c) {
        return Character.getType(c) == Character.NON_SPACING_MARK;
    }
}
