/*
 * Classifies chars by mapping Java's Character.getType through the CATEGORY table to .NET category
 * numbers, which the is... tests compare; the case and surrogate members call java.lang.Character
 * directly.
 */
package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's .NET Char helper (not in the tree): written from its callers under com/aspose.
 * Character classes and getUnicodeCategory follow .NET's UnicodeCategory numbering (0 upper-case letter ...
 * 16 surrogate ... 29 not assigned). Its other name Char extends it.
 */
public class CharHelper2 {
    protected CharHelper2() {
    }

    private static final int[] CATEGORY = new int[32];

    static {
        java.util.Arrays.fill(CATEGORY, 29);
        CATEGORY[Character.UPPERCASE_LETTER] = 0;
        CATEGORY[Character.LOWERCASE_LETTER] = 1;
        CATEGORY[Character.TITLECASE_LETTER] = 2;
        CATEGORY[Character.MODIFIER_LETTER] = 3;
        CATEGORY[Character.OTHER_LETTER] = 4;
        CATEGORY[Character.NON_SPACING_MARK] = 5;
        CATEGORY[Character.COMBINING_SPACING_MARK] = 6;
        CATEGORY[Character.ENCLOSING_MARK] = 7;
        CATEGORY[Character.DECIMAL_DIGIT_NUMBER] = 8;
        CATEGORY[Character.LETTER_NUMBER] = 9;
        CATEGORY[Character.OTHER_NUMBER] = 10;
        CATEGORY[Character.SPACE_SEPARATOR] = 11;
        CATEGORY[Character.LINE_SEPARATOR] = 12;
        CATEGORY[Character.PARAGRAPH_SEPARATOR] = 13;
        CATEGORY[Character.CONTROL] = 14;
        CATEGORY[Character.FORMAT] = 15;
        CATEGORY[Character.SURROGATE] = 16;
        CATEGORY[Character.PRIVATE_USE] = 17;
        CATEGORY[Character.CONNECTOR_PUNCTUATION] = 18;
        CATEGORY[Character.DASH_PUNCTUATION] = 19;
        CATEGORY[Character.START_PUNCTUATION] = 20;
        CATEGORY[Character.END_PUNCTUATION] = 21;
        CATEGORY[Character.INITIAL_QUOTE_PUNCTUATION] = 22;
        CATEGORY[Character.FINAL_QUOTE_PUNCTUATION] = 23;
        CATEGORY[Character.OTHER_PUNCTUATION] = 24;
        CATEGORY[Character.MATH_SYMBOL] = 25;
        CATEGORY[Character.CURRENCY_SYMBOL] = 26;
        CATEGORY[Character.MODIFIER_SYMBOL] = 27;
        CATEGORY[Character.OTHER_SYMBOL] = 28;
    }

    /** The .NET UnicodeCategory number of the character. */
    public static int getUnicodeCategory(char c) {
        return CATEGORY[Character.getType(c)];
    }

    public static boolean isDigit(char c) {
        return getUnicodeCategory(c) == 8;
    }

    public static boolean isNumber(char c) {
        int k = getUnicodeCategory(c);
        return k >= 8 && k <= 10;
    }

    public static boolean isLetter(char c) {
        return getUnicodeCategory(c) <= 4;
    }

    public static boolean isLetterOrDigit(char c) {
        return isLetter(c) || isDigit(c);
    }

    public static boolean isUpperCase(char c) {
        return getUnicodeCategory(c) == 0;
    }

    public static boolean isLowerCase(char c) {
        return getUnicodeCategory(c) == 1;
    }

    public static boolean isWhiteSpace(char c) {
        int k = getUnicodeCategory(c);
        return (k >= 11 && k <= 13) || (c >= '\t' && c <= '\r') || c == '\u0085' || c == '\u00A0';
    }

    public static boolean isPunctuation(char c) {
        int k = getUnicodeCategory(c);
        return k >= 18 && k <= 24;
    }

    public static boolean isControl(char c) {
        return getUnicodeCategory(c) == 14;
    }

    public static boolean isSurrogate(char c) {
        return Character.isSurrogate(c);
    }

    public static boolean isHighSurrogate(char c) {
        return Character.isHighSurrogate(c);
    }

    public static boolean isLowSurrogate(char c) {
        return Character.isLowSurrogate(c);
    }

    public static boolean isSurrogatePair(char high, char low) {
        return Character.isSurrogatePair(high, low);
    }

    public static boolean isSurrogatePair(String s, int index) {
        return isSurrogatePairAt(s, index);
    }

    public static boolean isSurrogatePairAt(String s, int index) {
        // An index outside the string gives false here, while .NET's Char.IsSurrogatePair(string,
        // int) throws ArgumentOutOfRangeException for it.
        return index >= 0 && index + 1 < s.length() && Character.isSurrogatePair(s.charAt(index), s.charAt(index + 1));
    }

    /** The code point of a surrogate pair; an invalid pair throws. */
    public static int toCodePoint(char high, char low) {
        // For an invalid pair .NET's Char.ConvertToUtf32 throws ArgumentOutOfRangeException, where
        // this stub throws IllegalArgumentException.
        if (!Character.isSurrogatePair(high, low)) throw new IllegalArgumentException("Not a valid surrogate pair.");
        return Character.toCodePoint(high, low);
    }

    public static int convertToUtf32(char high, char low) {
        return toCodePoint(high, low);
    }

    public static char toLower(char c) {
        return Character.toLowerCase(c);
    }

    public static char toUpper(char c) {
        return Character.toUpperCase(c);
    }

    /** The culture argument is not used: the invariant rules apply. */
    public static char toLower(char c, IFormatProvider culture) {
        return Character.toLowerCase(c);
    }

    public static char toUpper(char c, IFormatProvider culture) {
        return Character.toUpperCase(c);
    }

    public static char toLowerInvariant(char c) {
        return Character.toLowerCase(c);
    }

    public static char toUpperInvariant(char c) {
        return Character.toUpperCase(c);
    }

    public static char toUpperSimple(char c) {
        return Character.toUpperCase(c);
    }

    public static String toString(char c) {
        return String.valueOf(c);
    }

    public static String toStringChar(char c) {
        return String.valueOf(c);
    }
}
