/*
 * Record holding a short id and a short count, each zero until its setter runs, beside the header
 * copied from the source node.
 */
package com.aspose.slides.internal.model2;

public class ShortPairRecordC extends ValueNode
{
    private short id;
    private short count;

    public final short getId()
    {
        return id;
    }

    public final short getCount()
    {
        return count;
    }

    public final void setId(short value)
    {
        id = value;
    }

    public final void setCount(short value)
    {
        count = value;
    }

    public ShortPairRecordC(ValueNode source)
    {
        super(source);
    }
}
