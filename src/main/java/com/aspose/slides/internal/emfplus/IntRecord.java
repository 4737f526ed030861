/*
 * Represents a brush-referencing Emf+ record whose one value lives in the header: getValue reads
 * the type byte and setValue writes the flags low byte. The payload size is fixed at four bytes,
 * and both equality and hashing use only the inherited brush id.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class IntRecord extends BrushObject
{
    public IntRecord()
    {
        // EmfPlusFillPath record type
        setType((short)16404);
    }
    
    public final byte getValue()
    {
        return this.getTypeByte();
    }    

    public final void setValue(byte value)
    {
        this.setFlagsLowByte(value);
    }
    
    public IntRecord(EmfPlusRecordHeader stream)
    {
        super(stream);
    }

    @Override
    public int computeSize()
    {
        return 4;
    }

    @Override
    public boolean equals(Object y)
    {
        if (TypeHelper.referenceEquals(null, y))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, y))
        {
            return true;
        }
        if (TypeHelper.typeOf(y) != TypeHelper.typeOf(this))
        {
            return false;
        }
        return isEqualTo((IntRecord)y);
    }

    protected final boolean isEqualTo(IntRecord y)
    {
        return getBrushId() == y.getBrushId();
    }

    @Override
    public int hashCode()
    {
        // Returns the brush id directly, the same single value that isEqualTo compares.
        return getBrushId();
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}", super.toString());
    }
}
