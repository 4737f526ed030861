/*
 * Typed view of property record 703, built by PathRecordList.parseRecords for simple entries of
 * that type. Setters set or clear one of bits 0x2, 0x4, 0x8, 0x20000, 0x40000 and 0x80000 through
 * getValue and setFlagBits, keeping the result within 32 bits. Getters test only 0x8 and 0x80000.
 */
package com.aspose.slides.internal.records;

public class FlagsRecord703 extends FlagsRecord
{
    public FlagsRecord703()
    {
        super(703, false, 0);
    }

    public final void setFlag131072(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x20000 : this.getValue() & ~0x20000));
    }

    public final void setFlag262144(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x40000 : this.getValue() & ~0x40000));
    }

    public FlagsRecord703(long flagBits)
    {
        // The extended flag is fixed to false, whatever the header bit said.
        super(703, false, flagBits);
    }

    public final boolean isFlag8()
    {
        return (this.getValue() & 8 & 0xFFFFFFFF) == 8;
    }

    public final boolean isFlag524288()
    {
        return (this.getValue() & 0x80000 & 0xFFFFFFFF) == 0x80000;
    }

    public final void setFlag524288(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x80000 : this.getValue() & ~0x80000));
    }

    public final void setFlag8(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 8 : this.getValue() & ~8));
    }

    public final void setFlag4(boolean value)
    {
        // True on 0x8 stores 0xC; false on 0xC stores 0x8.
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 4 : this.getValue() & ~4));
    }

    public final void setFlag2(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 2 : this.getValue() & ~2));
    }
}
