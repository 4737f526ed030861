/*
 * Extends the long-and-four-shorts base with short index, type and subtype fields and a char value
 * reference, and adds a check of the stored length against the depth.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.CharValue;

public class ValueBaseWithCharRef extends ValueBase
{
    private short index = (short)0;
    private short type = (short)0;
    private short subType = (short)0;
    private CharValue fnt;

    public final short getSubType()
    {
        return subType;
    }

    public final void setType(short value)
    {
        type = value;
    }

    public ValueBaseWithCharRef(ValueNode source)
    {
        super(source);
    }

    public final short getType()
    {
        return type;
    }
    public final short getIndex()
    {
        return index;
    }

    public final CharValue getFont()
    {
        return fnt;
    }

    public final void setFont(CharValue value)
    {
        fnt = value;
    }

    // True when the length differs from the high byte of the depth plus three.
    public final boolean isLengthInconsistent()
    {
        // Example: depth 0x0205 shifts right by 8 to 2, so the expected length is 5; a length of 5
        // gives false, and 6 gives true. Only the low 32 bits of the length are compared.
        return (getLength() & 0xffffffffL) != ((getDepth() & 0xffff) >> 8) + 3;
    }

    public final void setIndex(short value)
    {
        index = value;
    }

    public final void setSubType(short value)
    {
        subType = value;
    }
}
