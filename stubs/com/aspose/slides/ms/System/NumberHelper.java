package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET number helper NumberHelper (not in the tree): DoubleHelper's members, and these for floats and ints. */
public final class NumberHelper extends DoubleHelper {
    private NumberHelper() {
    }

    public static boolean isNaN(float f) {
        return Float.isNaN(f);
    }

    public static boolean equalFloats(float a, float b) {
        return FloatHelper.equals(a, b);
    }

    /** The culture argument is not used: digits are written plainly. */
    public static String formatInt(int value, IFormatProvider provider) {
        return Integer.toString(value);
    }
}
