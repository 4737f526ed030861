/*
 * Typed view of property record 127, built by PathRecordList.parseRecords when it reads a simple
 * entry of that type. Each accessor works on one bit of the 32-bit value held by the base
 * FlagsRecord. Setters read getValue, set or clear their bit and store the result through
 * setFlagBits, while getters test their bit. An accessor's name is the decimal value of its mask,
 * so setFlag512 handles 0x200, which is bit 9. Bits 0-9 and 16-25 each have a setter and a getter,
 * and every call leaves the other bits as they were.
 */
package com.aspose.slides.internal.records;

public class FlagsRecord127 extends FlagsRecord
{
    /**
     * Starts with every bit clear and the extended flag off.
     */
    public FlagsRecord127()
    {
        super(127, false, 0);
    }

    public final void setFlag32(boolean value)
    {
        // Sets or clears 0x20 and masks the result to 32 bits before storing it: 0x25 with false
        // becomes 0x25 & ~0x20 = 0x05, and 0x05 with true goes back to 0x25.
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x20 : this.getValue() & ~0x20));
    }

    public final void setFlag524288(boolean value)
    {
        // 0x80000 is bit 19; true on a value of 0x1 stores 0x80001.
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x80000 : this.getValue() & ~0x80000));
    }

    public final void setFlag262144(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x40000 : this.getValue() & ~0x40000));
    }

    public final void setFlag16(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x10 : this.getValue() & ~0x10));
    }

    public final void setFlag131072(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x20000 : this.getValue() & ~0x20000));
    }

    public final void setFlag8(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 8 : this.getValue() & ~8));
    }

    public final void setFlag4(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 4 : this.getValue() & ~4));
    }

    public final void setFlag65536(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x10000 : this.getValue() & ~0x10000));
    }

    public final void setFlag2(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 2 : this.getValue() & ~2));
    }

    public final void setFlag1(boolean value)
    {
        // Bit 0, the lowest mask; clearing it on 0x21 leaves 0x20.
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 1 : this.getValue() & ~1));
    }

    public final void setFlag8388608(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x800000 : this.getValue() & ~0x800000));
    }

    public final void setFlag512(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x200 : this.getValue() & ~0x200));
    }

    public final void setFlag16777216(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x1000000 : this.getValue() & ~0x1000000));
    }

    public final void setFlag4194304(boolean value)
    {
        // 0x400000 is bit 22; setting it on a value that already has it leaves the value
        // unchanged.
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x400000 : this.getValue() & ~0x400000));
    }

    public final void setFlag256(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x100 : this.getValue() & ~0x100));
    }

    public final void setFlag2097152(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x200000 : this.getValue() & ~0x200000));
    }

    public final void setFlag1048576(boolean value)
    {
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x100000 : this.getValue() & ~0x100000));
    }

    /**
     * Wraps the value that parseRecords read for type 127; the extended flag is false here
     * whatever the header bit said.
     */
    public FlagsRecord127(long flagBits)
    {
        super(127, false, flagBits);
    }

    public final boolean isFlag256()
    {
        // True only when bit 8 (0x100) is set, whatever the other bits hold; the 0xFFFFFFFF term
        // is all ones and does not change the result.
        return (this.getValue() & 0x100 & 0xFFFFFFFF) == 0x100;
    }

    public final boolean isFlag1048576()
    {
        return (this.getValue() & 0x100000 & 0xFFFFFFFF) == 0x100000;
    }

    public final boolean isFlag524288()
    {
        return (this.getValue() & 0x80000 & 0xFFFFFFFF) == 0x80000;
    }

    public final boolean isFlag128()
    {
        return (this.getValue() & 0x80 & 0xFFFFFFFF) == 0x80;
    }

    public final boolean isFlag262144()
    {
        return (this.getValue() & 0x40000 & 0xFFFFFFFF) == 0x40000;
    }

    public final boolean isFlag64()
    {
        return (this.getValue() & 0x40 & 0xFFFFFFFF) == 0x40;
    }

    public final boolean isFlag32()
    {
        return (this.getValue() & 0x20 & 0xFFFFFFFF) == 0x20;
    }

    public final boolean isFlag131072()
    {
        return (this.getValue() & 0x20000 & 0xFFFFFFFF) == 0x20000;
    }

    public final boolean isFlag16()
    {
        return (this.getValue() & 0x10 & 0xFFFFFFFF) == 0x10;
    }

    public final boolean isFlag8()
    {
        // Bit 3 test: a value of 0x0C returns true, and 0x04 returns false.
        return (this.getValue() & 8 & 0xFFFFFFFF) == 8;
    }

    public final boolean isFlag16777216()
    {
        return (this.getValue() & 0x1000000 & 0xFFFFFFFF) == 0x1000000;
    }

    public final boolean isFlag65536()
    {
        return (this.getValue() & 0x10000 & 0xFFFFFFFF) == 0x10000;
    }

    /**
     * 0x2000000, bit 25, is the highest bit this class reads or writes.
     */
    public final boolean isFlag33554432()
    {
        return (this.getValue() & 0x2000000 & 0xFFFFFFFF) == 0x2000000;
    }

    public final boolean isFlag8388608()
    {
        return (this.getValue() & 0x800000 & 0xFFFFFFFF) == 0x800000;
    }

    public final boolean isFlag512()
    {
        return (this.getValue() & 0x200 & 0xFFFFFFFF) == 0x200;
    }

    public final boolean isFlag4194304()
    {
        return (this.getValue() & 0x400000 & 0xFFFFFFFF) == 0x400000;
    }

    public final boolean isFlag2097152()
    {
        return (this.getValue() & 0x200000 & 0xFFFFFFFF) == 0x200000;
    }

    public final void setFlag33554432(boolean value)
    {
        // Clearing bit 25 on 0x2000001 leaves 0x1.
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x2000000 : this.getValue() & ~0x2000000));
    }

    public final boolean isFlag4()
    {
        return (this.getValue() & 4 & 0xFFFFFFFF) == 4;
    }

    public final boolean isFlag2()
    {
        return (this.getValue() & 2 & 0xFFFFFFFF) == 2;
    }

    public final void setFlag128(boolean value)
    {
        // Bit 7; true on 0x40 stores 0xC0.
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x80 : this.getValue() & ~0x80));
    }

    public final boolean isFlag1()
    {
        // Compares with 1 after masking, so any higher bits that are set do not affect the result.
        return (this.getValue() & 1 & 0xFFFFFFFF) == 1;
    }

    public final void setFlag64(boolean value)
    {
        // Bit 6, the counterpart of isFlag64.
        this.setFlagBits(0xFFFFFFFFL & (value ? this.getValue() | 0x40 : this.getValue() & ~0x40));
    }

}
