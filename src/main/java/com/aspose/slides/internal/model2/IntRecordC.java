/*
 * Record holding one int value, zero until set, next to the header copied from the source.
 */
package com.aspose.slides.internal.model2;

public class IntRecordC extends ValueNode
{
    private int value;

    public final int getValue()
    {
        return value;
    }

    public final void setValue(int value)
    {
        this.value = value;
    }

    public IntRecordC(ValueNode source)
    {
        super(source);
    }
}
