/*
 * Holds bitmap header values on IntValue: dimensions, bit count, colors used, and image size and
 * compression as longs. Every setter stores its value as given except the reserved setter, which
 * validates first.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.exceptions.ArgumentException;

public class BitmapHeaderRecord extends com.aspose.slides.internal.textlayout4.IntValue
{
    private int reserved;
    private int width;
    private int height;
    private int bitCount;
    /**
     * Held as long, so values above Integer.MAX_VALUE fit without turning negative.
     */
    private long imageSize;
    private int colorUsed;
    private long compression;

    public final int getWidth()
    {
        return width;
    }
    public final int getHeight()
    {
        return height;
    }
    public final int getBitCount()
    {
        return bitCount;
    }
    public final long getImageSize()
    {
        return imageSize;
    }
    public final void setWidth(int value)
    {
        width = value;
    }
    public final void setHeight(int value)
    {
        height = value;
    }
    public final void setBitCount(int value)
    {
        bitCount = value;
    }
    public final void setColorUsed(int value)
    {
        colorUsed = value;
    }

    public final void setImageSize(long value)
    {
        imageSize = value;
    }
    public final void setCompression(long value)
    {
        compression = value;
    }

    public final long getCompression()
    {
        return compression;
    }

    public final int getReserved()
    {
        return reserved;
    }

    public final void setReserved(int value)
    {
        // Only the low 16 bits are tested. For example, 0x10000 passes and is stored whole, while
        // 0x0001 throws ArgumentException and keeps the previous value.
        if ((value & 0xFFFF) != 0)
            throw new ArgumentException("SHOULD be 0x0000");

        reserved = value;
    }

    public final int getColorUsed()
    {
        return colorUsed;
    }
}
