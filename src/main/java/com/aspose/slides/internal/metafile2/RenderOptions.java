package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Record whose only state of its own is an IntPair, created when the record is built.
 */
public class RenderOptions extends RecordHeader
{
    private IntPair options = new IntPair();

    /**
     * Returns the pair the record holds, not a copy. Changing it changes this record's equality
     * and hash, so it must not be changed while the record sits in a hashed collection.
     */
    public final IntPair getOptions()
    {
        return options;
    }

    /**
     Determines whether the fields of the specified object are equal to those of the current object.
    
     @param other The object to compare with the current object.
    
     @return <c>true</c> if the specified object is equal to the current object; otherwise, <c>false</c>.
    */
    protected final boolean equalsFields(RenderOptions other)
    {
        return super.equalsFields(other) && TypeHelper.objectEquals(options, other.options);
    }

    /**
     Creates the record.
    
     @param header RecordHeader object.
    */
    public RenderOptions(RecordHeader header)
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
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return equalsFields((RenderOptions) obj);
    }

    /**
     Serves as a hash function for a particular type.
    
     @return A hash code for the current object.
    */
    @Override
    public int hashCode()
    {
        int hc = super.hashCode();
        // The pair is set at declaration and has no setter, so after construction it stays
        // non-null.
        hc = (hc*397) ^ (options != null ? options.hashCode() : 0);
        return hc;
    }
}
