/*
 * Holds a count, a size, an int code array and x and y coordinate arrays, each settable and
 * readable on its own.
 */
package com.aspose.slides.internal.opentype;

public class GlyphData2
{
    /**
     * count and size are stored separately from the arrays. Nothing here checks that they agree
     * with the array lengths.
     */
    private int count;
    private int[] codes;
    private int size;
    private double[] xs;
    private double[] ys;


    public final int getCount()
    {
        return count;
    }

    public final int getSize()
    {
        return size;
    }

    public final void setCount(int value)
    {
        count = value;
    }

    public final void setSize(int value)
    {
        size = value;
    }

    public final void setXs(double[] value)
    {
        xs = value;
    }

    public final void setYs(double[] value)
    {
        ys = value;
    }

    public final void setCodes(int[] value)
    {
        codes = value;
    }


    public final int[] getCodes()
    {
        return codes;
    }

    public final double[] getXs()
    {
        return xs;
    }

    public final double[] getYs()
    {
        return ys;
    }
}
