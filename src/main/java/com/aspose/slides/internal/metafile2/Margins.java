package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.TypeHelper;

/**
 * Record holding four margin values. Equality and hashing cover them together with the base
 * fields.
 */
public class Margins extends AbstractDataRecord
{
    private long left;
    private long right;
    private long top;
    private long bottom;

    public final long getLeft()
    {
        return left;
    }

    public final long getRight()
    {
        return right;
    }

    public final long getTop()
    {
        return top;
    }

    public final long getBottom()
    {
        return bottom;
    }

    public final void setLeft(long value)
    {
        left = value;
    }

    public final void setRight(long value)
    {
        right = value;
    }

    public final void setTop(long value)
    {
        top = value;
    }

    public final void setBottom(long value)
    {
        bottom = value;
    }

    /**
     Determines whether the fields of the specified object are equal to those of the current object.
    
     @param other The object to compare with the current object.
    
     @return <c>true</c> if the specified object is equal to the current object; otherwise, <c>false</c>.
    */
    protected final boolean equalsFields(Margins other)
    {
        return super.equalsFields(other) && left == other.left && top == other.top && right == other.right &&
               bottom == other.bottom;
    }

    /**
     Creates the record.
    
     @param header RecordHeader object.
    */
    public Margins(RecordHeader header)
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
        // The runtime types must match exactly, so a subclass instance never equals a plain
        // Margins.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return equalsFields((Margins) obj);
    }

    /**
     Serves as a hash function for a particular type.
    
     @return A hash code for the current object.
    */
    @Override
    public int hashCode()
    {
        int hc = super.hashCode();
        // The casts keep only the low 32 bits of each long. For example, 0x100000005 hashes like
        // 5, while equality still compares the full values.
        hc = (hc*397) ^ (int) left;
        hc = (hc*397) ^ (int) top;
        hc = (hc*397) ^ (int) right;
        hc = (hc*397) ^ (int) bottom;
        return hc;
    }
}
