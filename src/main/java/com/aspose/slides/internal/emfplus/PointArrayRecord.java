/*
 * Holds a point list for a brush-linked record: a count and an array of PointBase values, set
 * independently of each other. Equality and hashing cover the brush id, the count and the points.
 * computeSize adds eight to the sizes of the points actually present.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.emfdata.PointBase;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class PointArrayRecord extends BrushObject
{
    private long count;
    private PointBase[] points;

    public PointArrayRecord()
    {
        setType((short)16396);
    }

    public final long getCount()
    {
        return count;
    }

    /**
     * Only the low 32 bits are tested: 2 is rejected, -1 masks to 4294967295 and passes, and
     * 0x100000002L masks to 2 and is rejected. The value passed in is stored unmasked.
     */
    public final void setCount(long value)
    {
        // the count is checked as an unsigned 32-bit value
        if ((0xFFFFFFFFL & value) < 3)
        {
            throw new ArgumentOutOfRangeException("value");
        }
        count = value;
    }

    public final PointBase[] getPoints()
    {
        return points;
    }

    public final void setPoints(PointBase[] value)
    {
        points = value;
    }

    public PointArrayRecord(EmfPlusRecordHeader header)
    {
        super(header);    	
    }

    protected final boolean equalsPoints(PointArrayRecord other)
    {
        {
            return getBrushId() == other.getBrushId()
                    && (count == other.count)
                    && MetricsHelper.objectsEqual(points, other.points);
        }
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
        return equalsPoints((PointArrayRecord)obj);
    }

    public final boolean isFlag14Set()
    {
        return isFlagSet(14);
    }

    @Override
    public int hashCode()
    {
        int hashCode = getBrushId();
        // The cast keeps only the low 32 bits of count; multiplying by 397 before each XOR mixes
        // in the brush id and the wrapped points hash, which is 0 for null.
        hashCode = hashCode * 397 ^ (int)count;
        hashCode = hashCode * 397 ^ (points != null ? SystemArray.wrap(points).hashCode() : 0);
        return hashCode;
    }

    public final boolean isFlag13Set()
    {
        return isFlagSet(13);
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, Count: {1}, PointData: {2}", super.toString(), count, points);
    }

    @Override
    public int computeSize() {
        // Starts at 8 and adds each point's getSize: null points give 8, three points of size 8
        // give 32, and a null element throws NullPointerException.
        int size = 8;
        if (getPoints() != null)
        {
            for (PointBase point : getPoints())
            {
                size += point.getSize();
            }
        }

        return size;
    }
}
