/*
 * Holds six independent byte values, each read and written through its own getter and setter.
 * There is no constructor that takes values.
 */
package com.aspose.slides.internal.opentype;

public class ByteTuple
{
    /**
     * Every field starts at 0 until its setter is called.
     */
    private byte first;
    private byte second;
    private byte third;
    private byte fourth;
    private byte fifth;
    private byte sixth;


    public final byte getFirst()
    {
        return first;
    }

    public final byte getSecond()
    {
        return second;
    }

    public final byte getThird()
    {
        return third;
    }

    public final byte getFourth()
    {
        return fourth;
    }

    public final byte getFifth()
    {
        return fifth;
    }

    public final byte getSixth()
    {
        return sixth;
    }

    public final void setFirst(byte value)
    {
        first = value;
    }

    public final void setSecond(byte value)
    {
        second = value;
    }

    public final void setThird(byte value)
    {
        third = value;
    }

    public final void setFourth(byte value)
    {
        fourth = value;
    }

    public final void setFifth(byte value)
    {
        fifth = value;
    }

    public final void setSixth(byte value)
    {
        sixth = value;
    }
}
