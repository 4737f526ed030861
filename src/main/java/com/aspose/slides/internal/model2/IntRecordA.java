/*
 * Record holding a single int index alongside the node header copied from its source.
 */
package com.aspose.slides.internal.model2;

public class IntRecordA extends ValueNode
{
    private int index;

    public final int getIndex()
    {
        return index;
    }

    public final void setIndex(int value)
    {
        index = value;
    }

    public IntRecordA(ValueNode source)
    {
        super(source);
    }
}
