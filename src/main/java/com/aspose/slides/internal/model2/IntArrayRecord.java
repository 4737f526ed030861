/*
 * Record holding an int index, a point array and an int array on top of the node header copied
 * from the source node.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.ShortPoint;

public class IntArrayRecord extends ValueNode
{
    private int index;
    private ShortPoint[] ar;
    private int[] br;

    public final int getIndex()
    {
        return index;
    }

    public final void setIndex(int value)
    {
        index = value;
    }

    public final void setBr(int[] value)
    {
        br = value;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later changes to it show through getAr.
     */
    public final void setAr(ShortPoint[] value)
    {
        ar = value;
    }

    public IntArrayRecord(ValueNode source)
    {
        super(source);
    }

    public final ShortPoint[] getAr()
    {
        return ar;
    }

    public final int[] getBr()
    {
        return br;
    }
}
