/*
 * Flags record built with 0x3BF and a starting value (0 by default), with setters that switch bits
 * 0, 1, 9, 15 and 17 individually.
 */
package com.aspose.slides.internal.records;

public class LockProperties extends FlagsRecord {
    public LockProperties() {
        super(0x03BF, false, 0);
    }

    public LockProperties(long value) {
        super(0x3BF, false, value);
    }

    public final void setBit17(boolean value) {
        long temp = getValue();
        // Sets or clears bit 17 (0x20000), keeps the other bits and masks the result to 32 bits.
        // For example, 0x1 with true becomes 0x20001, and false on that turns it back into 0x1.
        setValue(0xFFFFFFFFL & (value ? temp | (0x1L << 0x11L) : temp & ~(0x1L << 0x11L)));
    }

    public final void setBit9(boolean value) {
        long temp = getValue();
        setValue(0xFFFFFFFFL & (value ? temp | (0x1L << 0x9L) : temp & ~(0x1L << 0x9L)));
    }

    public final void setBit15(boolean value) {
        long temp = getValue();
        setValue(0xFFFFFFFFL & (value ? temp | (0x1L << 0xFL) : temp & ~(0x1L << 0xFL)));
    }

    public final void setBit1(boolean value) {
        long temp = getValue();
        setValue(0xFFFFFFFFL & (value ? temp | (0x1L << 0x1L) : temp & ~(0x1L << 0x1L)));
    }

    public final void setBit0(boolean value) {
        long temp = getValue();
        setValue(0xFFFFFFFFL & (value ? temp | (0x1L << 0x0L) : temp & ~(0x1L << 0x0L)));
    }
}
