/*
 * Holds a bounding rectangle, a count and an array of IntPair points on top of the header supplied
 * to the constructor, each set through its own setter. equals first demands the exact same runtime
 * class, then compares the superclass state, bounds, count and points. hashCode mixes those fields
 * into the superclass hash with multiply-by-397 and XOR, so equal records hash alike. Count is
 * stored on its own and is neither derived from nor checked against the array length.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class PolylineRecord extends RecordBase
{
    private Rectangle bounds;
    private long count;
    private IntPair[] points;


    protected final boolean equalsFields(PolylineRecord other)
    {
        return super.equalsFields(other) && TypeHelper.valuesEqual(bounds, other.bounds) && count == other.count &&
               MetricsHelper.objectsEqual(points, other.points);
    }

    public PolylineRecord(RecordHeader base)
    {
        super(base);
    }

    /**
     Gets the bounding rectangle.
     @return The bounds.
     */
    public final Rectangle getBounds()
    {
        return bounds;
    }

    /**
     Gets the count.
     @return The count.
     */
    public final long getCount()
    {
        return count;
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
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return this.equalsFields((PolylineRecord) obj);
    }

    public final IntPair[] getPoints()
    {
        return points;
    }

    public int hashCode()
    {
        int hash = super.hashCode();
        hash = (hash * 397) ^ ((bounds != null) ? bounds.hashCode() : 0);
        // The cast keeps only the low 32 bits of count, so counts that differ only above bit 31
        // hash alike but still compare unequal.
        hash = (hash * 397) ^ (int) count;
        hash = (hash * 397) ^ ((points != null) ? SystemArray.wrapVector(points).hashCode() : 0);
        return hash;
    }

    public final void setCount(long value)
    {
        count = value;
    }

    public final void setBounds(Rectangle value)
    {
        bounds = value;
    }

    public final void setPoints(IntPair[] value)
    {
        points = value;
    }
}
