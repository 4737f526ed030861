/*
 * Packs a 12-bit value, a 3-bit low flag and a 1-bit high flag into one 16-bit field. read splits
 * the field with shifts and masks, and write adds the shifted parts back together.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class FlagsRecord extends Node2
{
    private long value;
    private byte flagHigh;
    private byte flagLow;

    public final long getValue()
    {
        return value;
    }

    public final byte getFlagHigh()
    {
        return flagHigh;
    }

    public final void setFlagLow(byte value)
    {
        this.flagLow = value;
    }

    public final void setFlagHigh(byte value)
    {
        this.flagHigh = value;
    }

    public final void setValue(long value)
    {
        this.value = value;
    }


    @Override
    void read(BinaryReader reader)
    {
        int val = reader.readUInt16();

        // bits 0-11: value, bits 12-14: low flag, bit 15: high flag
        value = (val & 0xFFF);
        flagLow = (byte)((val >> 12) & 7);
        flagHigh = (byte)((val >> 15) & 1);
    }


    @Override
    void write(BinaryWriter writer)
    {
        // The parts are reassembled by addition: value 5, flagLow 2 and flagHigh 1 give 5 + 0x2000
        // + 0x8000 = 0xA005. read splits that back into 5, (0xA & 7) = 2 and 1.
        int val1 = (int)value & 0xFFFF;
        int val2 = (flagLow & 0xFF) << 12;
        int val3 = (flagHigh & 0xFF) << 15;
        val1 &= 0xFFFF;
        val1 += val2;
        val1 &= 0xFFFF;
        val1 &= 0xFFFF;
        val1 += val3;
        val1 &= 0xFFFF;

        writer.writeUInt16(val1 & 0xFFFF);
    }
}
