/*
 * Record pairing an int number with a short parameter, both zero until set, over the header copied
 * from the source node.
 */
package com.aspose.slides.internal.model2;

public class IntShortRecord extends ValueNode
{
    private int number = (int)0;
    private short parameter = (short)0;

    public final int getNumber()
    {
        return number;
    }

    public final void setNumber(int value)
    {
        number = value;
    }

    public final void setParameter(short value)
    {
        parameter = value;
    }

    public IntShortRecord(ValueNode source)
    {
        super(source);
    }
}
