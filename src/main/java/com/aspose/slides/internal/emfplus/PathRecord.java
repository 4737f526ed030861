/*
 * Stores a curve for an Emf+ record: an offset, a segment count, a tension, a point count and an
 * array of points, all set after construction. computeSize walks the points and adds their
 * individual sizes to a sixteen-byte base, and toString lists the points the same way. Equality
 * and hashing cover these five fields but not the header, so isClosed, which reads flag bit 14,
 * does not affect them.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.PointBase;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

/** 
 Emf+ record with a curve given by offset, segments, tension and points
 */
public class PathRecord extends SizedRecordBase
{
    public PathRecord()
    {
        // EmfPlusDrawCurve record type
        setType((short)16408);
    }
    
    public final byte getRecordType()
    {
        return this.getTypeByte();
    }    

    private int offset2;

    /** 
     Gets Offset
     
     @return Offset
     */
    public final int getOffset()
    {
        return offset2;
    }

    private int numSegments;

    /** 
     Gets number of segments
     
     @return Number of segments
     */
    public final int getNumSegments()
    {
        return numSegments;
    }

    private float tension;

    /** 
     Gets Tension
     
     @return Tension
     */
    public final float getTension()
    {
        return tension;
    }

    /**
     * Stored apart from pointData, so nothing here keeps count equal to the array length.
     */
    private int count;

    public final int getCount()
    {
        return count;
    }

    private PointBase[] pointData;

    public final PointBase[] getPointData()
    {
        return pointData;
    }

    public final void setOffset(int value)
    {
        offset2 = value;
    }

    public final void setNumSegments(int value)
    {
        numSegments = value;
    }

    public final void setTension(float value)
    {
        tension = value;
    }

    public final void setCount(int value)
    {
        count = value;
    }

    public final void setPointData(PointBase[] value)
    {
        pointData = value;
    }

    public final boolean isClosed()
    {
        return isFlagSet(14);
    }

    public PathRecord(EmfPlusRecordHeader stream)
    {
        super(stream);
    }

    @Override
    public int computeSize()
    {
        // Sixteen bytes come before the points; with pointData null the size stays 16.
        int size = 16;
        if (pointData != null)
        {
            for (PointBase point : getPointData())
            {
                // Each point adds its own reported size, so three points of 8 bytes each would
                // give 16 + 24 = 40.
                size += point.getSize();
            }
        }
        return size;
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
        if (TypeHelper.typeOf(y) !=  TypeHelper.typeOf(this))
        {
            return false;
        }
        return isEqualTo((PathRecord)y);
    }

    final protected boolean isEqualTo(PathRecord y)
    {
        // Point arrays are compared through MetricsHelper.objectsEqual, and tension through
        // FloatHelper rather than ==.
        return offset2 == y.offset2 && numSegments == y.numSegments
                && FloatHelper.areEqual(tension, y.tension) && count == y.count
                && MetricsHelper.objectsEqual(pointData, y.pointData);
    }

    @Override
    public int hashCode()
    {
        int hashCode = offset2;
        hashCode = (hashCode * 397) ^ numSegments;
        hashCode = (hashCode * 397) ^ FloatHelper.hashOf(tension);
        hashCode = (hashCode * 397) ^ count;
        // A null point array adds 0; otherwise the hash of the wrapped array is mixed in.
        hashCode = (hashCode * 397) ^ (pointData != null ? SystemArray.wrapVector(pointData).hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString()
    {
        CharBuilder builder = new CharBuilder();
        builder.appendString("[");
        // A null array prints as []; otherwise each point is followed by a comma and a space,
        // giving for example [p1, p2, ].
        if (pointData != null)
        {
            for (PointBase point : pointData)
            {
                builder.appendObject(point);
                builder.appendString(", ");
            }
        }
        builder.appendString("]");
        return StringHelper.format("{0}, Offset: {1}, NumSegments: {2}, Tension: {3}, Count: {4}, PointData: {5}",
                super.toString(), offset2, numSegments, tension, count, builder);
    }
}
