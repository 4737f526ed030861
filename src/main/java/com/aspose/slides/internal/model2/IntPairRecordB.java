/*
 * Record holding an x and a y int, both zero until set, with the header fields taken from the
 * source node.
 */
package com.aspose.slides.internal.model2;

public class IntPairRecordB extends ValueNode
{
    private int x = (int)0;
    private int y = (int)0;

    public final int getX()
    {
        return x;
    }

    public final int getY()
    {
        return y;
    }

    public final void setX(int value)
    {
        x = value;
    }

    public final void setY(int value)
    {
        y = value;
    }

    public IntPairRecordB(ValueNode source)
    {
        super(source);
    }
}
