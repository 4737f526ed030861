/*
 * Record holding a width and a height as shorts, zero by default until set, over the header copied
 * from the source node.
 */
package com.aspose.slides.internal.model2;

public class ShortPairRecordF extends ValueNode
{
    private short width;
    private short height;

    public final short getWidth()
    {
        return width;
    }

    public final short getHeight()
    {
        return height;
    }

    public final void setWidth(short value)
    {
        width = value;
    }

    public final void setHeight(short value)
    {
        height = value;
    }

    public ShortPairRecordF(ValueNode source)
    {
        super(source);
    }
}
