package com.aspose.slides.internal.util;

/**
 * Stand-in for the library's character classifier for line breaking (not in the tree): written from its callers under
 * com/aspose, on top of java.lang.Character. Script classes: 0 other, 1 complex scripts that form clusters (Thai, Lao,
 * Khmer, Myanmar, Indic), 2 East Asian (CJK, kana, Hangul). Bidi classes: 0 neutral, 1 left-to-right, 2 right-to-left.
 */
public final class CharClassifier
{
    /** Characters that may not begin a line in East Asian text (kinsoku). */
    private static final String KINSOKU = ")]}>,.:;?!%\u00BB\u2019\u201D\u2030\u2032\u2033\u2103\u3001\u3002\u3005\u3009"
            + "\u300B\u300D\u300F\u3011\u3015\u3017\u3019\u301B\u301E\u3041\u3043\u3045\u3047\u3049\u3063\u3083\u3085"
            + "\u3087\u308E\u309B\u309C\u309D\u309E\u30A1\u30A3\u30A5\u30A7\u30A9\u30C3\u30E3\u30E5\u30E7\u30EE\u30F5"
            + "\u30F6\u30FB\u30FC\u30FD\u30FE\uFF01\uFF05\uFF09\uFF0C\uFF0E\uFF1A\uFF1B\uFF1F\uFF3D\uFF5D\uFF60\uFF61\uFF63"
            + "\uFF64\uFF65";

    /** Punctuation that may hang past the end of a line. */
    private static final String HANGING = ",.\u3001\u3002\uFF0C\uFF0E\uFF61\uFF64";

    private CharClassifier()
    {
    }

    public static int scriptClass(char c)
    {
        if (isIdeographic(c))
        {
            return 2;
        }
        Character.UnicodeScript s = Character.UnicodeScript.of(c);
        switch (s)
        {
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
                return 1;
            default:
                return 0;
        }
    }

    public static int classify(char c)
    {
        return scriptClass(c);
    }

    public static boolean isSameScript(short a, short b)
    {
        return Character.UnicodeScript.of((char) a) == Character.UnicodeScript.of((char) b);
    }

    public static int getBidiClass(char c)
    {
        switch (Character.getDirectionality(c))
        {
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

    public static boolean isSpaceChar(char c)
    {
        return Character.isSpaceChar(c) || Character.isWhitespace(c);
    }

    /** CJK ideographs, kana, Hangul and the full-width forms. */
    public static boolean isIdeographic(char c)
    {
        if (Character.isIdeographic(c))
        {
            return true;
        }
        Character.UnicodeScript s = Character.UnicodeScript.of(c);
        return s == Character.UnicodeScript.HIRAGANA || s == Character.UnicodeScript.KATAKANA
                || s == Character.UnicodeScript.HANGUL || s == Character.UnicodeScript.BOPOMOFO
                || c >= 0x3000 && c <= 0x303F || c >= 0xFF00 && c <= 0xFF60;
    }

    public static boolean isLatin(char c)
    {
        return c < 0x80 || Character.UnicodeScript.of(c) == Character.UnicodeScript.LATIN;
    }

    public static boolean isClosePunct(char c)
    {
        int t = Character.getType(c);
        return t == Character.END_PUNCTUATION || t == Character.FINAL_QUOTE_PUNCTUATION || c == '\u3001' || c == '\u3002';
    }

    public static boolean isOpeningPunct(char c)
    {
        int t = Character.getType(c);
        return t == Character.START_PUNCTUATION || t == Character.INITIAL_QUOTE_PUNCTUATION;
    }

    /** East Asian wide or full-width characters. */
    public static boolean isFullWidth(char c)
    {
        return c >= 0x1100 && c <= 0x115F || c >= 0x2E80 && c <= 0xA4CF || c >= 0xAC00 && c <= 0xD7A3
                || c >= 0xF900 && c <= 0xFAFF || c >= 0xFE30 && c <= 0xFE4F || c >= 0xFF00 && c <= 0xFF60
                || c >= 0xFFE0 && c <= 0xFFE6;
    }

    public static boolean isWideChar(char c)
    {
        return isFullWidth(c);
    }

    /** ASCII and the half-width forms. */
    public static boolean isHalfWidth(char c)
    {
        return c >= 0x20 && c <= 0x7E || c >= 0xFF61 && c <= 0xFFDC || c >= 0xFFE8 && c <= 0xFFEE;
    }

    /** A line may break after white space and after East Asian characters. */
    public static boolean isBreakableChar(char c)
    {
        return isSpaceChar(c) || isIdeographic(c);
    }

    public static boolean isBreakOpportunity(char c)
    {
        return isBreakableChar(c);
    }

    /** The first half of a surrogate pair: a symbol beyond the basic plane, two chars long. */
    public static boolean isSymbol(char c)
    {
        return Character.isHighSurrogate(c);
    }

    public static boolean isCombining(char c)
    {
        int t = Character.getType(c);
        return t == Character.NON_SPACING_MARK || t == Character.COMBINING_SPACING_MARK || t == Character.ENCLOSING_MARK;
    }

    public static boolean isKinsoku(char c)
    {
        return KINSOKU.indexOf(c) >= 0;
    }

    public static boolean isHangingPunctuation(char c)
    {
        return HANGING.indexOf(c) >= 0;
    }
}
