/*
 * Keeps a record type, an extended marker and one flag word, and writes them as six bytes: a
 * 16-bit type word, with 0x4000 added when extended, then the flags as an unsigned 32-bit value.
 * Every getter and setter here shares the one flag field.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryWriter;

public class FlagsRecord extends PathRecord
{
    private long privateFlagBits;

    public FlagsRecord(int type, long flagBits)
    {
        super(type, false);
        privateFlagBits = flagBits;
    }

    @Override
    int getSize()
    {
        return 6;
    }

    public FlagsRecord(int type, boolean extended, long flagBits)
    {
        super(type, extended);
        privateFlagBits = flagBits;
    }

    public final void setFlagBits(long value)
    {
        privateFlagBits = value;
    }

    public FlagsRecord(FlagsRecord source)
    {
        super(source.getType(), source.isExtended());
        privateFlagBits = source.getFlagBits();
    }

    @Override
    void readFrom(BinaryWriter writer)
    {
        // Example: type 767, extended, gives 767 | 0x4000 = 17151 in one word.
        writer.writeInt16((short)(getType() | (isExtended() ? 0x4000 : 0)));
        // Only the low 32 bits are written; any higher bits stay in memory.
        writer.writeUInt32(privateFlagBits & 0xFFFFFFFFL);
    }

    public final long getFlagBits()
    {
        return privateFlagBits;
    }

    /** The flag bits under the names the flag records (FlagsRecord127, ShapeFlags, ...) use. */
    public final long getValue()
    {
        return privateFlagBits;
    }

    public final long valSetter()
    {
        return privateFlagBits;
    }

    public final void setValue(long value)
    {
        privateFlagBits = value;
    }

    public final void setFlagsValue(long value)
    {
        privateFlagBits = value;
    }
}
