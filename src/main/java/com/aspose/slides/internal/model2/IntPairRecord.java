/*
 * Record holding a start and an end int, both zero until set, over the header copied from the
 * source node.
 */
package com.aspose.slides.internal.model2;

public class IntPairRecord extends ValueNode
{
    private int start = (int)0;
    private int end = (int)0;

    public final int getStart()
    {
        return start;
    }

    public final int getEnd()
    {
        return end;
    }

    public final void setStart(int value)
    {
        start = value;
    }

    public final void setEnd(int value)
    {
        end = value;
    }

    public IntPairRecord(ValueNode source)
    {
        super(source);
    }
}
