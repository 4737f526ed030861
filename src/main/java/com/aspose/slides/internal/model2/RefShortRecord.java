/*
 * Record holding a color value reference plus a short index and a short type; the reference starts
 * null and the shorts zero, while the header comes from the source node.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.ColorValue;

public class RefShortRecord extends ValueNode
{
    private ColorValue subType;
    private short index;
    private short type;

    public final ColorValue getSubType()
    {
        return subType;
    }

    public final short getType()
    {
        return type;
    }

    public final void setIndex(short value)
    {
        index = value;
    }

    public final short getIndex()
    {
        return index;
    }

    public final void setType(short value)
    {
        type = value;
    }

    /**
     * Stores the reference without copying the object.
     */
    public final void setSubType(ColorValue value)
    {
        subType = value;
    }

    public RefShortRecord(ValueNode source)
    {
        super(source);
    }
}
