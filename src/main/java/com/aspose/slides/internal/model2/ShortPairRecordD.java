/*
 * Record holding two short fields, a and b, zero by default until set, over the header copied from
 * the source node.
 */
package com.aspose.slides.internal.model2;

public class ShortPairRecordD extends ValueNode
{
    private short a;
    private short b;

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

    public ShortPairRecordD(ValueNode source)
    {
        super(source);
    }
}
