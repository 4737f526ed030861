/*
 * Record holding four independent short fields, a through d, each zero until its setter runs; the
 * only other state is the header that the base constructor copies from the source node.
 */
package com.aspose.slides.internal.model2;

public class ShortQuadRecord extends ValueNode
{
    private short a;
    private short b;
    private short c;
    private short d;

    public final short getA()
    {
        return a;
    }

    public final short getB()
    {
        return b;
    }

    public final short getC()
    {
        return c;
    }

    public final short getD()
    {
        return d;
    }

    public final void setA(short value)
    {
        a = value;
    }

    public final void setB(short value)
    {
        b = value;
    }

    public final void setC(short value)
    {
        c = value;
    }

    public final void setD(short value)
    {
        d = value;
    }

    public ShortQuadRecord(ValueNode source)
    {
        super(source);
    }
}
