/*
 * Record holding one RectangleBase. Equality and hashing depend on that rectangle alone and ignore
 * header fields, and computeSize is the rectangle's own size.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.RectangleBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class  RectRecord extends SizedRecordBase
{
    private RectangleBase rect;

    public RectRecord()
    {
        setType((short)16399);
    }

    public final RectangleBase getRect()
    {
        return rect;
    }

    public final void setRect(RectangleBase value)
    {
        rect = value;
    }

    public RectRecord(EmfPlusRecordHeader header)
    {
        super(header);    	
    }

    protected final boolean equalsRect(RectRecord other)
    {
        // Only the rectangle is compared, so two records whose flags differ but whose rectangles
        // match are equal.
        return TypeHelper.areEqual(rect, other.rect);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return equalsRect((RectRecord)obj);
    }

    public final boolean isFlag14Set()
    {
        return isFlagSet(14);
    }

    public final byte getTypeCode()
    {
        // Passes through the byte from getTypeByte in the parent chain.
        return getTypeByte();
    }

    @Override
    public int hashCode()
    {
        // Matches equalsRect: only the rectangle is hashed, and null gives 0.
        return rect != null ? rect.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, RectData: [{1}]", super.toString(), rect);
    }

    @Override
    public int computeSize() {
        // A null rect throws NullPointerException, so it has to be set before sizing.
        return rect.getSize();
    }
}
