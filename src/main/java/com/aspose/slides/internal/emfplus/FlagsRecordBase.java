package com.aspose.slides.internal.emfplus;

/**
 * Base for records that pack a 4-bit value into bits 8 to 11 of the flags.
 */
public abstract class FlagsRecordBase extends EmfPlusRecordHeader
{
    protected FlagsRecordBase(EmfPlusRecordHeader header)
    {
        super(header);
    }

    public FlagsRecordBase()
    {
        
    }
    
    public final byte getFlags2()
    {
        // Flags 0x0A37 give 0x0A (10).
        return (byte)((getFlags() & 0xF00) >> 8);
    }

    /**
     Sets flag bits 8 to 11 from the low four bits of the value.*/
    public final void setFlags2(byte value)
    {
        // Clears bits 8 to 11 first so the new value replaces the old one instead of being ORed
        // into it. A value of 0x1F is stored as 0x0F00.
        setFlags((short)(getFlags() & ~0xf00));
        setFlags((short)(getFlags() | (short)((value & 0xFF & 0xF) << 8)));
    }
}
