package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's MathIntConverter (not in the tree): an integer attribute, read and written in
 * decimal (text that is no integer reads as 0).
 */
public final class MathIntConverter {
    public static int parseMathInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static String formatMathInt(int value) {
        return Integer.toString(value);
    }
}
