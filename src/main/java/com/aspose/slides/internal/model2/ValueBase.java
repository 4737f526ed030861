/*
 * Abstract base for records that carry a long value plus four short fields, a through d, on top of
 * the node header; subclasses inherit these accessors and add their own fields. All five values
 * start at zero until set.
 */
package com.aspose.slides.internal.model2;

public abstract class ValueBase extends ValueNode
{
    private long value;
    private short a;
    private short b;
    private short c;
    private short d;

    public final long getValue()
    {
        return value;
    }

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

    /**
     * Protected, so only subclasses build it, copying the header from the source.
     */
    protected ValueBase(ValueNode source)
    {
        super(source);
    }

    public final short getD()
    {
        return d;
    }

    public final void setValue(long value)
    {
        this.value = value;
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
}
