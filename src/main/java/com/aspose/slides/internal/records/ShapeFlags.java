/*
 * Typed bit accessors over a 32-bit flag word kept by FlagsRecord, which is built with the
 * arguments 0x1FF and false and a starting value of 0 or the one given. Each single-bit setter
 * reads the current word through valSetter, sets or clears one bit, and stores the result through
 * setValue masked to 32 bits; each getter tests one bit. The paired setters setExtended and
 * setFlagGroupA, B and C always set a high companion bit first, then store the caller's value in a
 * lower bit.
 */
package com.aspose.slides.internal.records;

public class ShapeFlags extends FlagsRecord
{
    public final boolean isCompound()
    {
        // True only when both 0x400000 and 0x40 are set, which is the state setExtended(true)
        // produces.
        return isFlag400000() && isFlag40();
    }

    public ShapeFlags()
    {
        super(0x1FF, false, 0L);
    }

    public final void setFlag1(boolean value)
    {
        long old = valSetter();
        // The mask keeps the result within unsigned 32-bit range; for example, word 0x6 with true
        // becomes 0x7, and 0x7 with false becomes 0x6.
        setValue(0xFFFFFFFFL & (value ? (old | 1) : (old & ~1)));
    }

    public final boolean isFlag8()
    {
        long old = valSetter();
        return (old & 8L & 0xffffffffL) == 0x8;
    }

    public final void setFlag8(boolean value)
    {
        long old = valSetter();
        setValue(0xFFFFFFFFL & (value ? (old | 8) : (old & ~8)));
    }

    public final void setFlag10(boolean value)
    {
        long old = valSetter();
        setValue(0xFFFFFFFFL & (value ? (old | 0x10) : (old & ~0x10)));
    }

    public final boolean isFlag20()
    {
        long old = valSetter();
        return (old & 0x20L & 0xffffffffL) == 0x20;
    }

    public final boolean isFlag40()
    {
        long old = valSetter();
        return (old & 0x40L & 0xffffffffL) == 0x40;
    }

    public final void setFlag40(boolean value)
    {
        long old = valSetter();
        setValue(0xFFFFFFFFL & (value ? (old | 0x40) : (old & ~0x40)));
    }

    public final void setExtended(boolean value)
    {
        // 0x400000 is set even for false, so after setExtended(false) isCompound is false while
        // isFlag400000 is true.
        setFlag400000(true);
        setFlag40(value);
    }

    public final boolean isFlag80000()
    {
        long old = valSetter();
        return (old & 0x80000 & 0xffffffffL) == 0x80000;
    }

    public final void setFlag80000(boolean value)
    {
        long old = valSetter();
        setValue(0xFFFFFFFFL & (value ? (old | 0x80000) : (old & ~0x80000)));
    }

    public final boolean isFlag200000()
    {
        long old = valSetter();
        return (old & 0x200000 & 0xffffffffL) == 0x200000;
    }

    public final boolean isFlag400000()
    {
        long old = valSetter();
        return (old & 0x400000 & 0xffffffffL) == 0x400000;
    }

    public final void setFlag400000(boolean value)
    {
        long old = valSetter();
        setValue(0xFFFFFFFFL & (value ? (old | 0x400000) : (old &
            (~0x400000))));
    }

    public final boolean isOtherFlagSet()
    {
        // True unless 0x200000 is set while 0x20 is clear; for example, 0x200000 gives false,
        // while 0x200020 and 0 both give true.
        return (isFlag200000() == false || isFlag20() == true);
    }

    public final void setFlagGroupA(boolean value)
    {
        // As in setExtended, the companion bit 0x100000 is always set, and then 0x10 takes the
        // value.
        setFlag100000(true);
        setFlag10(value);
    }

    public final void setFlagGroupC(boolean value)
    {
        // The companion bit 0x10000 is always set, and then bit 1 takes the value.
        setFlag10000(true);
        setFlag1(value);
    }

    public final void setFlag100000(boolean value)
    {
        long old = valSetter();
        setValue(0xFFFFFFFFL & (value ? (old | 0x100000) : (old & ~0x100000)));
    }

    public final void setFlag10000(boolean value)
    {
        long old = valSetter();
        setValue(0xFFFFFFFFL & (value ? (old | 0x10000) : (old & ~0x10000)));
    }

    public final void setFlagGroupB(boolean value)
    {
        // The companion bit 0x80000 is always set, and then 0x8 takes the value.
        setFlag80000(true);
        setFlag8(value);
    }

    public ShapeFlags(long v)
    {
        super(0x1FF, false, v);
    }
}
