package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.DibImage;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Record with left, top, right and bottom values, an extra value, flags and a brush image. All
 * seven fields take part in equality and hashing.
 */
public class ClipRegion extends AbstractRecord
{
    private long left;
    private long top;
    private long right;
    private long bottom;
    private long extra;
    private long flags;
    private DibImage brush;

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

    public final long getExtra()
    {
        return extra;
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

    public final void setFlags(long value)
    {
        flags = value;
    }

    public final void setBrush(DibImage value)
    {
        brush = value;
    }

    /**
     Determines whether the fields of the specified object are equal to those of the current object.
    
     @param other The object to compare with the current object.
    
     @return <c>true</c> if the specified object is equal to the current object; otherwise, <c>false</c>.
    */
    protected final boolean equalsFields(ClipRegion other)
    {
        return super.equalsFields(other) && left == other.left && top == other.top && right == other.right &&
               bottom == other.bottom && extra == other.extra &&
               flags == other.flags && TypeHelper.objectEquals(brush, other.brush);
    }

    /**
     Creates the record.
    
     @param header RecordHeader object.
    */
    public ClipRegion(RecordHeader header)
    {
        super(header);
    }

    public final long getFlags()
    {
        return flags;
    }

    public final DibImage getBrush()
    {
        return brush;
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
        // The runtime types must match exactly, so a subclass instance never equals this record.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return equalsFields((ClipRegion) obj);
    }

    /**
     Serves as a hash function for a particular type.
    
     @return A hash code for the current object.
    */
    @Override
    public int hashCode()
    {
        int hc = super.hashCode();
        // Each long is cast to int, so only its low 32 bits reach the hash. For example,
        // 0x100000007 and 7 contribute the same value. Equal records still hash alike.
        hc = (hc*397) ^ (int) left;
        hc = (hc*397) ^ (int) top;
        hc = (hc*397) ^ (int) right;
        hc = (hc*397) ^ (int) bottom;
        hc = (hc*397) ^ (int) extra;
        hc = (hc*397) ^ (int) flags;
        hc = (hc*397) ^ (brush != null ? brush.hashCode() : 0);
        return hc;
    }

    public final void setExtra(long value)
    {
        extra = value;
    }
}
