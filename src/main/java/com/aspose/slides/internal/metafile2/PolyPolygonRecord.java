/*
 * Stores a bounds rectangle, a count and an array of PointS points on top of the header given to
 * the constructor. Each field is set through a setter, and count is kept apart from the array
 * length with nothing linking the two. equals and hashCode cover bounds, count and points plus the
 * superclass state. toString lists every point after the superclass text.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.geometry.PointS;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class PolyPolygonRecord extends RecordBase
{
    private Rectangle bounds;
    private long count;
    private PointS[] points;


    protected final boolean equalsFields(PolyPolygonRecord other)
    {
        return super.equalsFields(other) && TypeHelper.valuesEqual(bounds, other.bounds) && count == other.count &&
               MetricsHelper.objectsEqual(points, other.points);
    }

    public PolyPolygonRecord(RecordHeader header)
    {
        super(header);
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
        return this.equalsFields((PolyPolygonRecord) obj);
    }


    public final Rectangle getBounds()
    {
        return bounds;
    }


    public final PointS[] getPoints()
    {
        return points;
    }

    public final long getCount()
    {
        return count;
    }

    public int hashCode()
    {
        int hash = super.hashCode();
        hash = (hash * 397) ^ ((bounds != null) ? bounds.hashCode() : 0);
        // Only the low 32 bits of count enter the hash.
        hash = (hash * 397) ^ (int) count;
        // A null array contributes 0 to the hash.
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

    public final void setPoints(PointS[] value)
    {
        points = value;
    }

    public String toString()
    {
        CharBuilder pointstr = new CharBuilder();
        // The loop reads the array directly, so points must be set before toString is called.
        for (PointS p : getPoints())
        {
            pointstr.appendString(p.toString());
            // The separator follows every point, so two points give "p1, p2, " with a trailing
            // separator.
            pointstr.appendString(", ");
        }
        return StringHelper.format("{0}, Bounds: {1}, Count: {2}, APoints: {3}", super.toString(), bounds, count,
            pointstr.toString());
    }
}
