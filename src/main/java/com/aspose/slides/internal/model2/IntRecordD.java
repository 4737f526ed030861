/*
 * Record holding one int count, zero until set, next to the header copied from the source.
 */
package com.aspose.slides.internal.model2;

public class IntRecordD extends ValueNode
{
    private int count = (int)0;

    public final int getCount()
    {
        return count;
    }

    public final void setCount(int value)
    {
        count = value;
    }

    public IntRecordD(ValueNode source)
    {
        super(source);
    }
}
