package com.aspose.slides.ms.System;

import java.util.Base64;

/**
 * Stand-in for the library's .NET Convert class (not in the tree): written from its callers under com/aspose.
 * Base-64 text without line breaks, and integer text in base 2, 8, 10 or 16. Its other names (Convert, ConvertHelper,
 * Base64Converter) extend it.
 */
public class ConvertUtil {
    protected ConvertUtil() {
    }

    public static String toBase64String(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    public static String toBase64(byte[] bytes) {
        return toBase64String(bytes);
    }

    public static String toBase64Range(byte[] bytes, int offset, int length) {
        return toBase64StringRange(bytes, offset, length);
    }

    public static String toBase64StringRange(byte[] bytes, int offset, int length) {
        if (offset < 0 || length < 0 || offset > bytes.length - length) throw new ArrayIndexOutOfBoundsException("offset " + offset + ", length " + length);
        byte[] part = new byte[length];
        System.arraycopy(bytes, offset, part, 0, length);
        return Base64.getEncoder().encodeToString(part);
    }

    /** Reads base-64 text; white space inside it is skipped. */
    public static byte[] fromBase64String(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) if (!Character.isWhitespace(s.charAt(i))) sb.append(s.charAt(i));
        try {
            return Base64.getDecoder().decode(sb.toString());
        } catch (IllegalArgumentException ex) {
            throw new com.aspose.slides.exceptions.FormatException("The input is not a valid Base-64 string.");
        }
    }

    /** The value as an int; one outside the int range throws OverflowException. */
    public static int toInt32(long value) {
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) throw new com.aspose.slides.exceptions.OverflowException("Value was either too large or too small for an Int32.");
        return (int) value;
    }

    /** Integer text in base 2, 8, 10 or 16; in bases other than 10 the text gives the 32 bits ("FFFFFFFF" is -1). */
    public static int toInt32(String s, int fromBase) {
        if (s == null) return 0;
        if (fromBase != 2 && fromBase != 8 && fromBase != 10 && fromBase != 16) throw new IllegalArgumentException("Invalid Base.");
        String t = s;
        if (fromBase == 16 && (t.startsWith("0x") || t.startsWith("0X"))) t = t.substring(2);
        try {
            long v = Long.parseLong(t, fromBase);
            if (fromBase == 10) {
                if (v < Integer.MIN_VALUE || v > Integer.MAX_VALUE) throw new com.aspose.slides.exceptions.OverflowException("Value was either too large or too small for an Int32.");
                return (int) v;
            }
            if (v < 0 || v > 0xFFFFFFFFL) throw new com.aspose.slides.exceptions.OverflowException("Value was either too large or too small for an Int32.");
            return (int) v;
        } catch (NumberFormatException ex) {
            throw new com.aspose.slides.exceptions.FormatException("Could not find any recognizable digits.");
        }
    }
}
