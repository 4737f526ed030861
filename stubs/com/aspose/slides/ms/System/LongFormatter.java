package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's .NET Int64/UInt32 helper (not in the tree): written from its callers under com/aspose.
 * parse with number styles, computeHash and tryParse read an unsigned 32-bit value (its callers: the UInt32
 * conversion, hexadecimal element names, relationship ids); parseInt64 reads a signed 64-bit value. Its other names
 * (Int64Utils, Int64Helper, LongExtensions) extend it.
 */
public class LongFormatter {
    protected LongFormatter() {
    }

    public static String format(long value) {
        return Long.toString(value);
    }

    public static String toString(long value) {
        return Long.toString(value);
    }

    public static String toString(long value, String format) {
        return NumberText.format(value, format);
    }

    public static String toString(long value, IFormatProvider provider) {
        return Long.toString(value);
    }

    public static String toText(long value) {
        return Long.toString(value);
    }

    public static String formatWith(long value, IFormatProvider provider) {
        return Long.toString(value);
    }

    public static String simpleFormat(long value) {
        return Long.toString(value);
    }

    public static String format(long value, String format) {
        return NumberText.format(value, format);
    }

    public static String toFormat(long value, String format) {
        return NumberText.format(value, format);
    }

    public static String toStringFormat(long value, String format) {
        return NumberText.format(value, format);
    }

    public static String format(Long value, String format, IFormatProvider provider) {
        return NumberText.format(value, format);
    }

    public static String toStringFormatWith(Long value, String format, IFormatProvider provider) {
        return NumberText.format(value, format);
    }

    public static long parse(String s, int styles, IFormatProvider provider) {
        return NumberText.parseIntegral(s, styles, 32, false);
    }

    public static long parse(String s, int styles) {
        return NumberText.parseIntegral(s, styles, 32, false);
    }

    public static long computeHash(String s, int styles) {
        return NumberText.parseIntegral(s, styles, 32, false);
    }

    public static long parseInt64(String s, int styles, IFormatProvider provider) {
        return NumberText.parseIntegral(s, styles, 64, true);
    }

    public static boolean tryParse(String s, long[] result) {
        return NumberText.tryIntegral(s, NumberText.INTEGER, 32, false, result);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    public static int hashOf(long value) {
        return (int) value ^ (int) (value >> 32);
    }
}
