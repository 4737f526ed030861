/*
 * Record holding a short index and a point array over the node header copied from the source node.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.ShortPoint;

public class ShortRefArrayRecord extends ValueNode
{
    private short index;
    private ShortPoint[] ar;

    public final short getIndex()
    {
        return index;
    }

    public final void setIndex(short value)
    {
        index = value;
    }

    /**
     * Keeps the passed array itself, so getAr returns the caller's array, not a copy.
     */
    public final void setAr(ShortPoint[] value)
    {
        ar = value;
    }

    public ShortRefArrayRecord(ValueNode source)
    {
        super(source);
    }

    public final ShortPoint[] getAr()
    {
        return ar;
    }
}
