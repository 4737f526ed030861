/*
 * Flag record of type 0x13F; each setter reads the current value through valSetter and sets or
 * clears one bit: 0x40000, 0x10000, 0x20000 or 0x4.
 */
package com.aspose.slides.internal.records;

public class TextFlagsAtom extends FlagsRecord
{
    public TextFlagsAtom()
    {
        super(0x0000013F, false, (long) 0);
    }

    public TextFlagsAtom(long flagsValue)
    {
        super(0x0000013F, false, flagsValue);
    }

    public final void setSnapToGrid(boolean value)
    {
        long valSetter = valSetter();
        // The result is masked to the low 32 bits before it is stored.
        setFlagsValue(0xFFFFFFFFL & (value ? valSetter | 0x00040000L : valSetter & ~0x00040000L));
    }

    public final void setKerningEnabled(boolean value)
    {
        long valSetter = valSetter();
        setFlagsValue(0xFFFFFFFFL & (value ? valSetter | 0x00010000L : valSetter & ~0x00010000L));
    }

    public final void setLatinOverride(boolean value)
    {
        long valSetter = valSetter();
        setFlagsValue(0xFFFFFFFFL & (value ? valSetter | 0x00020000L : valSetter & ~0x00020000L));
    }

    public final void setBoldEnabled(boolean value)
    {
        long valSetter = valSetter();
        setFlagsValue(0xFFFFFFFFL & (value ? valSetter | 0x00000004L : valSetter & ~0x00000004L));
    }

    public final void setDefaultBoldOn(boolean value)
    {
        // Bit 0x40000 is always set here, even when value is false; for example, false on a value
        // of 0 leaves 0x40000.
        setSnapToGrid(true);
        setBoldEnabled(value);
    }
}
