/*
 * Record pairing an int id with a short property, both starting at zero, over the header copied
 * from the source node.
 */
package com.aspose.slides.internal.model2;

public class IntShortRecordD extends ValueNode
{
    private int id;
    private short property;

    public final int getId()
    {
        return id;
    }

    public final void setId(int value)
    {
        id = value;
    }

    public final void setProperty(short value)
    {
        property = value;
    }

    public IntShortRecordD(ValueNode source)
    {
        super(source);
    }
}
