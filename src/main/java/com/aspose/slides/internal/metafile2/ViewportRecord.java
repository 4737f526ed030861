/*
 * Holds horizontal and vertical extents on top of the AbstractDataRecord state built from the
 * header passed in. Equality needs the exact same runtime class, matching superclass fields and
 * both extents. extentY never enters the hash, so records that differ only in extentY collide yet
 * still compare unequal.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.TypeHelper;

public class ViewportRecord extends AbstractDataRecord
{
    private long extentX;

    private long extentY;


    protected final boolean equalsFields(ViewportRecord other)
    {
        return super.equalsFields(other) && extentX == other.extentX && extentY == other.extentY;
    }

    public ViewportRecord(RecordHeader base)
    {
        super(base);
    }


    public final long getExtentX()
    {
        return extentX;
    }


    public final long getExtentY()
    {
        return extentY;
    }

    public final void setExtentX(long value)
    {
        extentX = value;
    }

    public final void setExtentY(long value)
    {
        extentY = value;
    }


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
        // The cast below relies on this exact-class check.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return this.equalsFields((ViewportRecord) obj);
    }


    public int hashCode()
    {
        // The hash draws on extentX, one of the fields equalsFields compares, so equal records hash
        // alike. Only its low 32 bits are used.
        int hash = (int) extentX;
        return (super.hashCode() * 397) ^ hash;
    }
}
