/*
 * Record holding one long number, zero until set, next to the header copied from the source node.
 */
package com.aspose.slides.internal.model2;

public class LongRecord extends ValueNode
{
    private long number = (long)0;

    public final long getNumber()
    {
        return number;
    }

    public final void setNumber(long value)
    {
        number = value;
    }

    public LongRecord(ValueNode source)
    {
        super(source);
    }
}
