package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.OverflowException;
import com.aspose.slides.internal.numbers.NumberFormatter;
import com.aspose.slides.internal.numbers.NumberParser;

/**
 * Stand-in for the library's .NET signed byte (SByte) helper (not in the tree): written from its callers under
 * com/aspose. Hexadecimal text of a negative value is its 8-bit two's complement ("X2" of -1 is "FF").
 */
public final class ByteFormatter {
    private ByteFormatter() {
    }

    public static String format(Byte value, String format, IFormatProvider provider) {
        if (format != null && format.length() > 0 && (format.charAt(0) == 'X' || format.charAt(0) == 'x')) {
            return NumberFormatter.format(format, value & 0xFF, provider);
        }
        return NumberFormatter.format(format, (long) value, provider);
    }

    /** Parses a value from -128 to 127 under the given number styles. */
    public static byte parse(String s, int style, IFormatProvider provider) {
        long value = NumberParser.parse(s, style, provider);
        if ((style & 512) != 0 && value >= 0 && value <= 0xFF) {
            return (byte) value;
        }
        if (value < Byte.MIN_VALUE || value > Byte.MAX_VALUE) {
            throw new OverflowException("Value was either too large or too small for a signed byte.");
        }
        return (byte) value;
    }
}
