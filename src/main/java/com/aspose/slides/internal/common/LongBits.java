/*
 * Static helpers that read single bit fields from a long value.
 */
package com.aspose.slides.internal.common;

public class LongBits {
    public static int getSecondByte(long value) {
        // Only the low 32 bits survive the int cast, and the mask keeps bits 8–15, so the result
        // is 0–255. For example, 0x1234 gives 0x12.
        return (0xff00 & ((int)(int)value)) >> 8;
    }

    public static boolean hasBit16(long value) {        
        return ((value & 0xFFFFFFFFL & 0x00010000L & 0xFFFFFFFFL) > 0);
    }
}
