/*
 * Flags record built with 0xFF and a starting value (0 by default). It offers read-only tests of
 * bits 3, 4, 5, 10, 12, 14, 19, 20, 21, 26 and 28.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;

public class ShapeFlagsProperties extends FlagsRecord {
    public ShapeFlagsProperties() {
        super(0xFF, false, 0);
    }

    public ShapeFlagsProperties(long value) {
        super(0xFF, false, value);
    }

    public boolean isBit19() {
        // Each test passes the value and a one-bit mask through the same TypeUtil.toLong
        // conversion, ANDs them, and compares the result with the mask, so it is true only when
        // that bit is set. For example, 0x80008 makes this test true, because bit 19 is 0x80000.
        return TypeUtil.toLong(Long.valueOf(TypeUtil.toLong(getValue(), 10) & TypeUtil.toLong(Long.valueOf(1L << 19), 10)), 10) == TypeUtil.toLong(Long.valueOf(1L << 19), 10);
    }

    public boolean isBit14() {
        return TypeUtil.toLong(Long.valueOf(TypeUtil.toLong(getValue(), 10) & TypeUtil.toLong(Long.valueOf(1L << 14), 10)), 10) == TypeUtil.toLong(Long.valueOf(1L << 14), 10);

    }

    public boolean isBit12() {
        // Bit 12 is 0x1000. A value of 0x1010 passes here and in isBit4.
        return TypeUtil.toLong(Long.valueOf(TypeUtil.toLong(getValue(), 10) & TypeUtil.toLong(Long.valueOf(1L << 12), 10)), 10) == TypeUtil.toLong(Long.valueOf(1L << 12), 10);
    }

    public boolean isBit10() {
        return TypeUtil.toLong(Long.valueOf(TypeUtil.toLong(getValue(), 10) & TypeUtil.toLong(Long.valueOf(1L << 10), 10)), 10) == TypeUtil.toLong(Long.valueOf(1L << 10), 10);

    }

    public boolean isBit5() {
        return TypeUtil.toLong(Long.valueOf(TypeUtil.toLong(getValue(), 10) & TypeUtil.toLong(Long.valueOf(1L << 5), 10)), 10) == TypeUtil.toLong(Long.valueOf(1L << 5), 10);
    }

    public boolean isBit26() {
        // Bit 26 is 0x4000000. A value of 0x4000008 passes here and in isBit3, and fails every
        // other test.
        return TypeUtil.toLong(Long.valueOf(TypeUtil.toLong(getValue(), 10) & TypeUtil.toLong(Long.valueOf(1L << 26), 10)), 10) == TypeUtil.toLong(Long.valueOf(1L << 26), 10);
    }

    public boolean isBit4() {
        return TypeUtil.toLong(Long.valueOf(TypeUtil.toLong(getValue(), 10) & TypeUtil.toLong(Long.valueOf(1L << 4), 10)), 10) == TypeUtil.toLong(Long.valueOf(1L << 4), 10);
    }

    public boolean isBit28() {
        // Bit 28 is 0x10000000. Bits above 31 in the value play no part in any of these tests.
        return TypeUtil.toLong(Long.valueOf(TypeUtil.toLong(getValue(), 10) & TypeUtil.toLong(Long.valueOf(1L << 28), 10)), 10) == TypeUtil.toLong(Long.valueOf(1L << 28), 10);
    }

    public boolean isBit21() {
        return TypeUtil.toLong(Long.valueOf(TypeUtil.toLong(getValue(), 10) & TypeUtil.toLong(Long.valueOf(1L << 21), 10)), 10) == TypeUtil.toLong(Long.valueOf(1L << 21), 10);
    }

    public boolean isBit3() {
        return TypeUtil.toLong(Long.valueOf(TypeUtil.toLong(getValue(), 10) & TypeUtil.toLong(Long.valueOf(1L << 3), 10)), 10) == TypeUtil.toLong(Long.valueOf(1L << 3), 10);
    }

    public boolean isBit20() {
        // Bit 20 is 0x100000, so a value of 0x80000 passes isBit19 but not this test.
        return TypeUtil.toLong(Long.valueOf(TypeUtil.toLong(getValue(), 10) & TypeUtil.toLong(Long.valueOf(1L << 20), 10)), 10) == TypeUtil.toLong(Long.valueOf(1L << 20), 10);
    }
}
