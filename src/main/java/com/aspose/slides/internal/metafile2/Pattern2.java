package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Record holding a bounding rectangle, an offset and a raw byte payload. Equality and hashing
 * cover all three on top of the base fields.
 */
public class Pattern2 extends BaseProperty
{
    private Rectangle format;
    private long offset6;
    private byte[] data;

    public final Rectangle getFormat()
    {
        return format;
    }

    public final void setOffset4(long value)
    {
        offset6 = value;
    }

    public final void setFormat(Rectangle value)
    {
        format = value;
    }

    public final void setData(byte[] value)
    {
        data = value;
    }

    /**
     Determines whether the fields of the specified object are equal to those of the current object.
    
     @param other The object to compare with the current object.
    
     @return <c>true</c> if the specified object is equal to the current object; otherwise, <c>false</c>.
    */
    protected final boolean equalsFields(Pattern2 other)
    {
        // The byte payload is compared element by element through bytesEqual, not by array
        // reference.
        return super.equalsFields(other) && TypeHelper.objectEquals(format, other.format) && this.offset6 == other.offset6 &&
               (MetricsHelper.bytesEqual(data, other.data));
    }

    /**
     Creates the record.
    
     @param header RecordHeader object.
    */
    public Pattern2(RecordHeader header)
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
        // The runtime types must match exactly, so an instance never equals a subclass instance
        // even when every field agrees.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return equalsFields((Pattern2) obj);
    }

    public final byte[] getData()
    {
        return data;
    }

    /**
     Serves as a hash function for a particular type.
    
     @return A hash code for the current object.
    */
    @Override
    public int hashCode()
    {
        int hc = super.hashCode();
        hc = (hc*397) ^ (format != null ? format.hashCode() : 0);
        // Only the low 32 bits of the offset reach the hash. Equal records still hash alike,
        // because equality compares the full long.
        hc = (hc*397) ^ (int) offset6;
        hc = (hc*397) ^ (data != null ? SystemArray.wrapVector(data).hashCode() : 0);
        return hc;
    }

    public final long getOffset4()
    {
        return offset6;
    }
}
