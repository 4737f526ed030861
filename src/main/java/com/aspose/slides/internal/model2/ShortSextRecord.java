/*
 * Record holding six independent short fields, a through f, each zero until set; the only other
 * state is the node header copied from the source node.
 */
package com.aspose.slides.internal.model2;

public class ShortSextRecord extends ValueNode
{
    private short a;
    private short b;
    private short c;
    private short d;
    private short e;
    private short f;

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

    public final short getE()
    {
        return e;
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

    public final void setF(short value)
    {
        f = value;
    }

    /**
     * Only the header is copied from the source; the six shorts begin at zero even when the source
     * is itself of this type.
     */
    public ShortSextRecord(ValueNode source)
    {
        super(source);
    }

    public final short getF()
    {
        return f;
    }

    public final void setE(short value)
    {
        e = value;
    }
}
