package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's .NET Int16 helper (not in the tree): written from its callers under com/aspose.
 * Hash codes are .NET's for a 16-bit value. Its other names (ShortHelper, ShortExtensions, ...) extend it.
 */
public class ShortFormatter {
    protected ShortFormatter() {
    }

    public static String format(Short value, IFormatProvider provider) {
        return Short.toString(value);
    }

    public static String format(Short value, String format, IFormatProvider provider) {
        return NumberText.format(value, format);
    }

    public static short parse(String s, int styles, IFormatProvider provider) {
        return (short) NumberText.parseIntegral(s, styles, 16, true);
    }

    public static boolean areEqual(short a, short b) {
        return a == b;
    }

    public static int hashCode(short value) {
        return getHashCode(value);
    }

    public static int getHashCode(short value) {
        return (value & 0xFFFF) | (value << 16);
    }

    public static int hash(short value) {
        return getHashCode(value);
    }

    public static int hashOf(short value) {
        return getHashCode(value);
    }

    public static int hashShortKey(short value) {
        return getHashCode(value);
    }
}
