/*
 * Typed view of property record 575, built by PathRecordList.parseRecords for simple entries of
 * that type. Setters set or clear bit 0x2, 0x10000 or 0x20000 of the 32-bit value, and getters
 * test 0x2 and 0x20000.
 */
package com.aspose.slides.internal.records;

public class FlagsRecord575 extends FlagsRecord
{
    public FlagsRecord575()
    {
        super(575, false, 0);
    }

    public final void setFlag2(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 2 : this.getValue() & ~2));
    }

    public final void setFlag65536(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x10000 : this.getValue() & ~0x10000));
    }

    public FlagsRecord575(long flagBits)
    {
        super(575, false, flagBits);
    }

    public final boolean isFlag2()
    {
        return (this.getValue() & 2 & 0xFFFFFFFF) == 2;
    }

    public final boolean isFlag131072()
    {
        return (this.getValue() & 0x20000 & 0xFFFFFFFF) == 0x20000;
    }

    public final void setFlag131072(boolean value)
    {
        // True on a value of 0x2 stores 0x20002.
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x20000 : this.getValue() & ~0x20000));
    }

}
