/*
 * Formats and parses 32-bit integers in the invariant culture. Every IFormatProvider argument is
 * ignored in this stub, unlike .NET, where the provider's NumberFormatInfo supplies the negative
 * sign and separators.
 */
package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's .NET Int32 helper (not in the tree): written from its callers under com/aspose.
 * Text in the invariant culture; parse(String) takes the Integer number style. Its other names (Int32, IntHelper,
 * IntegerHelper, ...) extend it.
 */
public class IntFormatter2 {
    protected IntFormatter2() {
    }

    // ---- text ----

    public static String format(int value) {
        return Integer.toString(value);
    }

    public static String format(int value, String format) {
        return NumberText.format(value, format);
    }

    public static String format(Integer value, IFormatProvider provider) {
        return Integer.toString(value);
    }

    public static String format(Integer value, String format, IFormatProvider provider) {
        return NumberText.format(value, format);
    }

    public static String toStringWithCulture(int value, IFormatProvider provider) {
        return Integer.toString(value);
    }

    public static String formatInt(int value) {
        return Integer.toString(value);
    }

    public static String formatInt(int value, IFormatProvider provider) {
        return Integer.toString(value);
    }

    public static String formatInt(int value, String format, IFormatProvider provider) {
        return NumberText.format(value, format);
    }

    public static String formatIndex(int value) {
        return Integer.toString(value);
    }

    public static String intToString(int value) {
        return Integer.toString(value);
    }

    public static String toText(int value) {
        return Integer.toString(value);
    }

    public static String toText(byte value) {
        return Integer.toString(value & 0xFF);
    }

    public static String toTextFormatted(int value, String format) {
        return NumberText.format(value, format);
    }

    public static String toFormat(int value, String format) {
        return NumberText.format(value, format);
    }

    // ---- reading ----

    public static int parse(String s) {
        return (int) NumberText.parseIntegral(s, NumberText.INTEGER, 32, true);
    }

    /**
     * Parsing uses the invariant culture's NumberFormatInfo whatever provider is passed, so a
     * culture's own negative sign or group separator is rejected here, unlike .NET's Int32.Parse
     * given that provider.
     */
    public static int parse(String s, int styles, IFormatProvider provider) {
        return (int) NumberText.parseIntegral(s, styles, 32, true);
    }

    /** Integer text in base 2, 8, 10 or 16. */
    public static int parse(String s, int fromBase) {
        return ConvertUtil.toInt32(s, fromBase);
    }

    public static int parseStyled(String s, int styles) {
        return (int) NumberText.parseIntegral(s, styles, 32, true);
    }

    public static int parseWithStyle(String s, int styles) {
        return (int) NumberText.parseIntegral(s, styles, 32, true);
    }

    public static int parseInt(String s) {
        return parse(s);
    }

    public static int parseIntValue(String s) {
        return parse(s);
    }

    /** tryParse: false, and 0 in result[0], for a null, malformed or out-of-range text. */
    public static boolean tryParse(String s, int[] result) {
        long[] v = new long[1];
        boolean ok = NumberText.tryIntegral(s, NumberText.INTEGER, 32, true, v);
        result[0] = (int) v[0];
        return ok;
    }

    public static boolean tryParse(char c, int[] result) {
        return tryParse(String.valueOf(c), result);
    }

    public static boolean tryParse(String s, int styles, IFormatProvider provider, int[] result) {
        long[] v = new long[1];
        boolean ok = NumberText.tryIntegral(s, styles, 32, true, v);
        result[0] = (int) v[0];
        return ok;
    }

    public static boolean tryParseNumber(String s, int[] result) {
        return tryParse(s, result);
    }

    public static boolean tryParseInt(String s, int[] result) {
        return tryParse(s, result);
    }

    public static boolean parseInto(String s, int[] result) {
        return tryParse(s, result);
    }

    public static String toString(int value) {
        return Integer.toString(value);
    }

    public static String toString(int value, String format) {
        return NumberText.format(value, format);
    }

    public static String toString(long value, String format) {
        return NumberText.format(value, format);
    }

    /** The provider argument is not used: the invariant culture's text. */
    public static String toString(int value, IFormatProvider provider) {
        return Integer.toString(value);
    }

    public static String toStringWith(int value, IFormatProvider provider) {
        return Integer.toString(value);
    }

    public static String toStringWithProvider(int value, IFormatProvider provider) {
        return Integer.toString(value);
    }

    public static String formatNumber(int value, IFormatProvider provider) {
        return Integer.toString(value);
    }

    public static String formatWithCulture(int value, String format, IFormatProvider provider) {
        return NumberText.format(value, format);
    }

    public static int parseIndex(String s) {
        return parse(s);
    }

    public static int parseDecimal(String s, IFormatProvider provider) {
        return parse(s);
    }

    public static int parseHex(String s, int styles, IFormatProvider provider) {
        return (int) NumberText.parseIntegral(s, styles, 32, true);
    }

    // ---- equality, order, hash ----

    public static boolean areEqual(int a, int b) {
        return a == b;
    }

    public static boolean intEquals(int a, int b) {
        return a == b;
    }

    public static boolean equal(int a, int b) {
        return a == b;
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int hashCode(int value) {
        return value;
    }

    public static int getHashCode(int value) {
        return value;
    }

    public static int hash(int value) {
        return value;
    }

    public static int hashOf(int value) {
        return value;
    }

    public static int hashInt(int value) {
        return value;
    }

    public static int toHash(int value) {
        return value;
    }
}
