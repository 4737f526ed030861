package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's .NET Single (float) helper (not in the tree): written from its callers under com/aspose.
 * Text is .NET's shortest round-trip form in the invariant culture ("1.5", "1E+07", "NaN"); equality treats NaN as
 * equal to NaN, as float.Equals does; hash codes are float.GetHashCode's. Its other names (FloatExtensions, FloatUtil,
 * Single, ...) extend it.
 */
public class FloatHelper {
    protected FloatHelper() {
    }

    // ---- tests ----

    public static boolean isNaN(float f) {
        return Float.isNaN(f);
    }

    public static boolean isInvalid(float f) {
        return Float.isNaN(f);
    }

    /** The unset marker of a float property is NaN. */
    public static boolean isUnset(float f) {
        return Float.isNaN(f);
    }

    public static boolean isDefined(float f) {
        return !Float.isNaN(f);
    }

    public static boolean isFinite(float f) {
        return !Float.isNaN(f) && !Float.isInfinite(f);
    }

    public static boolean isInfinity(float f) {
        return Float.isInfinite(f);
    }

    public static boolean isPositiveInfinity(float f) {
        return f == Float.POSITIVE_INFINITY;
    }

    public static boolean isNegativeInfinity(float f) {
        return f == Float.NEGATIVE_INFINITY;
    }

    public static boolean isZero(float f) {
        return f == 0;
    }

    /** True for a zero angle (its callers: a rotation of 0 is taken from the text frame and is not negated). */
    public static boolean isValid(float f) {
        return f == 0;
    }

    // ---- equality, order, hash ----

    public static boolean equals(float a, float b) {
        return a == b || (Float.isNaN(a) && Float.isNaN(b));
    }

    public static boolean areEqual(float a, float b) {
        return equals(a, b);
    }

    public static boolean isEqual(float a, float b) {
        return equals(a, b);
    }

    public static boolean equalsFloat(float a, float b) {
        return equals(a, b);
    }

    public static boolean equalsValue(float a, float b) {
        return equals(a, b);
    }

    public static boolean floatEquals(float a, float b) {
        return equals(a, b);
    }

    public static boolean if__4(float a, float b) {
        return equals(a, b);
    }

    public static int compare(float a, float b) {
        if (a < b) return -1;
        if (a > b) return 1;
        if (a == b) return 0;
        return Float.isNaN(a) ? (Float.isNaN(b) ? 0 : -1) : 1;
    }

    public static int hashCode(float f) {
        int bits = Float.floatToRawIntBits(f);
        if (((bits - 1) & 0x7FFFFFFF) >= 0x7F800000) bits &= 0x7F800000;
        return bits;
    }

    public static int getHashCode(float f) {
        return hashCode(f);
    }

    public static int hash(float f) {
        return hashCode(f);
    }

    public static int hashOf(float f) {
        return hashCode(f);
    }

    public static int hashFloat(float f) {
        return hashCode(f);
    }

    public static int floatHash(float f) {
        return hashCode(f);
    }

    public static int floatHashCode(float f) {
        return hashCode(f);
    }

    public static int toBits(float f) {
        return Float.floatToRawIntBits(f);
    }

    public static int floatToBits(float f) {
        return Float.floatToRawIntBits(f);
    }

    // ---- text ----

    public static String toString(float f) {
        return NumberText.toText(f);
    }

    public static String format(float f) {
        return NumberText.toText(f);
    }

    /** The provider argument is not used: the invariant culture's text. */
    public static String format(float f, IFormatProvider provider) {
        return NumberText.toText(f);
    }

    public static String toString(float f, IFormatProvider provider) {
        return NumberText.toText(f);
    }

    public static String formatFloat(float f) {
        return NumberText.toText(f);
    }

    public static String floatToString(float f) {
        return NumberText.toText(f);
    }

    public static String toStringValue(float f) {
        return NumberText.toText(f);
    }

    public static String toStringInvariant(float f) {
        return NumberText.toText(f);
    }

    public static String toText(float f) {
        return NumberText.toText(f);
    }

    /** Rounds to a whole number, halves to even. */
    public static float round(float f) {
        return (float) Math.rint(f);
    }

    // ---- reading ----

    public static float parse(String s, int styles, IFormatProvider provider) {
        return (float) NumberText.parseDouble(s, styles);
    }

    public static float parse(String s, IFormatProvider provider) {
        return parseFloat(s);
    }

    public static float parseFloat(String s) {
        return (float) NumberText.parseDouble(s, NumberText.FLOAT | NumberText.THOUSANDS);
    }

    public static float parseFloat(String s, IFormatProvider provider) {
        return parseFloat(s);
    }

    public static boolean tryParse(String s, float[] result) {
        return tryParse(s, NumberText.FLOAT | NumberText.THOUSANDS, null, result);
    }

    public static boolean tryParse(String s, int styles, IFormatProvider provider, float[] result) {
        try {
            result[0] = (float) NumberText.parseDouble(s, styles);
            return true;
        } catch (RuntimeException ex) {
            result[0] = 0;
            return false;
        }
    }

    public static boolean tryParseFloat(String s, int styles, IFormatProvider provider, float[] result) {
        return tryParse(s, styles, provider, result);
    }
}
