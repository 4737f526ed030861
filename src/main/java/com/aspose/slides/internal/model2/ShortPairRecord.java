/*
 * Record holding a height and a width as shorts, both zero until set; callers holding int values
 * must narrow them to short before calling the setters.
 */
package com.aspose.slides.internal.model2;

public class ShortPairRecord extends ValueNode
{
    private short height = (short)0;
    private short width = (short)0;

    public final short getHeight()
    {
        return height;
    }

    public final short getWidth()
    {
        return width;
    }

    public final void setHeight(short value)
    {
        height = value;
    }

    public final void setWidth(short value)
    {
        width = value;
    }

    public ShortPairRecord(ValueNode source)
    {
        super(source);
    }
}
