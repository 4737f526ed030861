/*
 * Record holding two short fields, a and b, explicitly zero until set, over the header copied from
 * the source node.
 */
package com.aspose.slides.internal.model2;

public class ShortPairRecordE extends ValueNode
{
    private short a = (short)0;
    private short b = (short)0;

    public final short getA()
    {
        return a;
    }

    public final short getB()
    {
        return b;
    }

    public final void setA(short value)
    {
        a = value;
    }

    public final void setB(short value)
    {
        b = value;
    }

    public ShortPairRecordE(ValueNode source)
    {
        super(source);
    }
}
