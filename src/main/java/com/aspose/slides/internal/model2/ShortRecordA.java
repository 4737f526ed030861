/*
 * Record holding eight independent short fields, a through h, each with its own getter and setter
 * and each zero until set. No setter touches more than one field, so they may be set in any order,
 * and the header comes from the source node through the base constructor.
 */
package com.aspose.slides.internal.model2;

public class ShortRecordA extends ValueNode
{
    private short a;
    private short b;
    private short c;
    private short d;
    private short e;
    private short f;
    private short g;
    private short h;

    public final short getH()
    {
        return h;
    }

    public final short getA()
    {
        return a;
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

    public final short getF()
    {
        return f;
    }

    public final short getG()
    {
        return g;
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

    public final void setE(short value)
    {
        e = value;
    }

    public final void setF(short value)
    {
        f = value;
    }

    public final void setH(short value)
    {
        h = value;
    }

    /**
     * Copies only the header; all eight shorts start at zero even when the source is itself of
     * this type.
     */
    public ShortRecordA(ValueNode source)
    {
        super(source);
    }

    public final short getB()
    {
        return b;
    }

    public final void setG(short value)
    {
        g = value;
    }
}
