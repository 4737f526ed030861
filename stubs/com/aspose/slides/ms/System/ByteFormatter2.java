package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's .NET Byte helper (not in the tree): written from its callers under com/aspose.
 * A byte is unsigned (0..255) in text and hash codes. Its other names (ByteHelper, ByteUtil) extend it.
 */
public class ByteFormatter2 {
    protected ByteFormatter2() {
    }

    public static String format(byte value) {
        return Integer.toString(value & 0xFF);
    }

    public static String format(byte value, String format) {
        return NumberText.format(value, format);
    }

    public static String format(Byte value, IFormatProvider provider) {
        return Integer.toString(value & 0xFF);
    }

    public static String format(Byte value, String format, IFormatProvider provider) {
        return NumberText.format(value, format);
    }

    public static int parse(String s, IFormatProvider provider) {
        return (int) NumberText.parseIntegral(s, NumberText.INTEGER, 8, false);
    }

    public static int unsignedValue(byte value) {
        return value & 0xFF;
    }

    public static int getHashCode(byte value) {
        return value & 0xFF;
    }

    public static int hash(byte value) {
        return value & 0xFF;
    }

    public static int hashOf(byte value) {
        return value & 0xFF;
    }

    public static int hashByte(byte value) {
        return value & 0xFF;
    }

    /** A copy of the array (null stays null). */
    public static byte[] copy(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }
}
