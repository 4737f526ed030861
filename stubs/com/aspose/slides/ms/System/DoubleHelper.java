package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's .NET Double helper (not in the tree): written from its callers under com/aspose.
 * Text is .NET's shortest round-trip form in the invariant culture. Its other names (DoubleExtensions, DoubleUtil,
 * NumberHelper, ...) extend it.
 */
public class DoubleHelper {
    protected DoubleHelper() {
    }

    public static boolean isNaN(double d) {
        return Double.isNaN(d);
    }

    public static boolean isPositiveInfinity(double d) {
        return d == Double.POSITIVE_INFINITY;
    }

    public static boolean isNegativeInfinity(double d) {
        return d == Double.NEGATIVE_INFINITY;
    }

    public static int compare(double a, double b) {
        if (a < b) return -1;
        if (a > b) return 1;
        if (a == b) return 0;
        return Double.isNaN(a) ? (Double.isNaN(b) ? 0 : -1) : 1;
    }

    public static int hashDouble(double d) {
        long bits = Double.doubleToRawLongBits(d);
        if (((bits - 1) & 0x7FFFFFFFFFFFFFFFL) >= 0x7FF0000000000000L) bits &= 0x7FF0000000000000L;
        return (int) bits ^ (int) (bits >> 32);
    }

    public static String toInvariantString(double d) {
        return NumberText.doubleText(d, 15);
    }

    /** Reads a floating-point text with the Float and AllowThousands number styles. */
    public static double parse(String s, IFormatProvider provider) {
        return NumberText.parseDouble(s, NumberText.FLOAT | NumberText.THOUSANDS);
    }
}
