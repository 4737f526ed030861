/*
 * Record holding one short field a, zero until set, beside the header copied from the source.
 */
package com.aspose.slides.internal.model2;

public class ShortRecordE extends ValueNode
{
    private short a;

    public final short getA()
    {
        return a;
    }

    public final void setA(short value)
    {
        a = value;
    }

    public ShortRecordE(ValueNode source)
    {
        super(source);
    }
}
