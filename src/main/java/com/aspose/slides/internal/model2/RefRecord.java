/*
 * Record holding one color value reference, null until set, over the header copied from the source
 * node.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.ColorValue;

public class RefRecord extends ValueNode
{
    private ColorValue subType;

    public final ColorValue getSubType()
    {
        return subType;
    }

    public final void setSubType(ColorValue value)
    {
        subType = value;
    }

    public RefRecord(ValueNode source)
    {
        super(source);
    }
}
