package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.TypeHelper;

/// <summary>
/// Base class for records that carry a mode value.
/// </summary>
public abstract class StyleBase extends RecordHeader
{
    private int mode;

    public final void setMode(int value)
    {
        mode = value;
    }

    /**
     Determines whether the fields of the specified object are equal to those of the current object.
    
     @param other The object to compare with the current object.
    
     @return <c>true</c> if the specified object is equal to the current object; otherwise, <c>false</c>.
    */
    protected final boolean equalsFields(StyleBase other)
    {
        return super.equalsFields(other) && mode == other.mode;
    }

    /**
     Creates the record.
    
     @param header RecordHeader object.
    */
    protected StyleBase(RecordHeader header)
    {
        super(header);
    }

    /**
     Determines whether the specified object is equal to the current object.
    
     @param obj The object to compare with the current object.
    
     @return <c>true</c> if the specified object is equal to the current object; otherwise, <c>false</c>.
    */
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
        // The runtime types must match, so two different subclasses with the same mode never
        // compare equal.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return equalsFields((StyleBase) obj);
    }

    public final int getMode()
    {
        return mode;
    }

    /**
     Serves as a hash function for a particular type.
    
     @return A hash code for the current object.
    */
    @Override
    public int hashCode()
    {
        int hc = super.hashCode();
        // Only the low 16 bits of the mode are mixed in. For example, modes 0x10001 and 1 give the
        // same hash, yet equality tells them apart because it compares the full int.
        hc = (hc*397) ^ (mode & 0xFFFF);
        return hc;
    }
}
