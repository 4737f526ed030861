package com.aspose.slides.internal.lang;

/** Stand-in for the library's unchecked numeric conversions (not in the tree): written from its callers under com/aspose. The int argument names the source value's type code (9 = Int32, 10 = UInt32). */
public final class NumericExtensions {
    private static final int UINT32 = 10;

    private NumericExtensions() {
    }

    /** Keeps the low 32 bits, as an unchecked conversion does: the UInt32 maximum gives -1. */
    public static int toInt32(Number value, int sourceType) {
        return value.intValue();
    }

    public static long toInt64(Number value, int sourceType) {
        return sourceType == UINT32 ? value.longValue() & 0xFFFFFFFFL : value.longValue();
    }
}
