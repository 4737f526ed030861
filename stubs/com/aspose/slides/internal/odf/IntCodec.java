package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's IntCodec (not in the tree): an integer attribute, read and written in decimal (text
 * that is no integer reads as 0).
 */
public final class IntCodec {
    public static int parseValue(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static String formatValue(int value) {
        return Integer.toString(value);
    }
}
