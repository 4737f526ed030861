/*
 * Holds an eight-byte record body: a signed 32-bit instance value, then three single-byte flags,
 * then one padding byte. readFields and writeFields move these fields in that order, and getSize
 * reports the eight bytes.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ByteFlagsRecord extends Record
{
    public final byte getFlagB()
    {
        return flagB;
    }

    private byte flagB;

    public final byte getFlagA()
    {
        return flagA;
    }

    public final void setFlagA(byte value)
    {
        flagA = value;
    }

    private byte flagA;

    public final void setFlagC(byte value)
    {
        flagC = value;
    }

    public final void setFlagB(byte value)
    {
        flagB = value;
    }

    public final void setInstance(int value)
    {
        instance = value;
    }

    private int instance;
    private byte flagC;

    public final byte getFlagC()
    {
        return flagC;
    }

    public ByteFlagsRecord()
    {
        // A new record gets header type 4045 and all four fields set to zero; readFields replaces
        // them when data is loaded.
        getHeader().setRecordType(4045);
        instance = 0;
        flagA = 0;
        flagB = 0;
        flagC = 0;
    }

    @Override
    protected void readFields(BinaryReader r)
    {
        instance = r.readInt32();
        flagA = r.readByte();
        flagB = r.readByte();
        flagC = r.readByte();
        // The fourth byte is read only to keep the reader aligned and is then discarded, so
        // writeFields always writes zero in that position.
        r.readByte();
    }

    @Override
    public void writeFields(BinaryWriter w)
    {
        w.writeInt32(instance);
        w.writeByte(flagA);
        w.writeByte(flagB);
        w.writeByte(flagC);
        w.writeByte((byte) 0);
    }

    @Override
    public int getSize()
    {
        return 8;
    }
}
