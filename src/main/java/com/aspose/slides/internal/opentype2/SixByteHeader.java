/*
 * Holds six independent byte values, with no validation. Java bytes are signed, so a stored 0xFF
 * reads back as -1; mask with 0xff where an unsigned value is needed.
 */
package com.aspose.slides.internal.opentype2;

public class SixByteHeader
{
    /**
     * Each field starts at 0 until its setter is called.
     */
    private byte byte1;

    public final byte getByte1()
    {
        return byte1;
    }

    public final void setByte1(byte value)
    {
        byte1 = value;
    }

    private byte byte2;

    public final byte getByte2()
    {
        return byte2;
    }

    public final void setByte2(byte value)
    {
        byte2 = value;
    }

    private byte byte3;

    public final byte getByte3()
    {
        return byte3;
    }

    public final void setByte3(byte value)
    {
        byte3 = value;
    }

    private byte byte4;

    public final byte getByte4()
    {
        return byte4;
    }

    public final void setByte4(byte value)
    {
        byte4 = value;
    }

    private byte byte5;

    public final byte getByte5()
    {
        return byte5;
    }

    public final void setByte5(byte value)
    {
        byte5 = value;
    }

    private byte byte6;

    public final byte getByte6()
    {
        return byte6;
    }

    public final void setByte6(byte value)
    {
        byte6 = value;
    }
}
