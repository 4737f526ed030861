/*
 * Holds a path record's bounds, a data offset, horizontal and vertical scale factors, a count and
 * an array of GlyphRun entries. All of these are filled through setters after the record is built
 * from a header. Equality compares every field plus the superclass state, using FloatHelper for
 * the floats and MetricsHelper for the array. hashCode mixes the same fields, in the same order,
 * with multiply-by-397 and XOR.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.emf.GlyphRun;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class PathRecord extends RecordBase
{
    private Rectangle bounds;
    /**
     * Backs getDataOffset and setDataOffset and is separate from any offset the superclass holds;
     * nothing in this class ties it to count or to the length of points.
     */
    private long offset;
    private float scaleX;
    private float scaleY;
    private long count;
    private GlyphRun[] points;

    public final Rectangle getBounds()
    {
        return bounds;
    }

    public final long getDataOffset()
    {
        return offset;
    }

    public final void setScaleX(float value)
    {
        scaleX = value;
    }

    public final void setScaleY(float value)
    {
        scaleY = value;
    }

    public final void setDataOffset(long value)
    {
        offset = value;
    }

    public final void setCount(long value)
    {
        count = value;
    }

    public final void setBounds(Rectangle value)
    {
        bounds = value;
    }

    public final void setPoints(GlyphRun[] value)
    {
        points = value;
    }


    protected final boolean equalsFields(PathRecord other)
    {
        return super.equalsFields(other) && TypeHelper.valuesEqual(bounds, other.bounds) && offset == other.offset && FloatHelper
            .equalsValue(scaleX, other.scaleX) && FloatHelper.equalsValue(scaleY, other.scaleY) && count == other.count &&
               MetricsHelper.objectsEqual(points, other.points);
    }


    public PathRecord(RecordHeader base)
    {
        super(base);
    }

    public final GlyphRun[] getPoints()
    {
        return points;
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
        return this.equalsFields((PathRecord) obj);
    }

    public final float getScaleX()
    {
        return scaleX;
    }


    public int hashCode()
    {
        int hash = super.hashCode();
        hash = (hash * 397) ^ ((bounds != null) ? bounds.hashCode() : 0);
        hash = (hash * 397) ^ (int) offset;
        // Each float is hashed by its bit pattern, which turns it into an int that can be XORed
        // into the running hash.
        hash = (hash * 397) ^ FloatHelper.toBits(scaleX);
        hash = (hash * 397) ^ FloatHelper.toBits(scaleY);
        hash = (hash * 397) ^ (int) count;
        // The array goes through SystemArray.wrapVector before it is hashed; a null array
        // contributes 0.
        hash = (hash * 397) ^ ((points != null) ? SystemArray.wrapVector(points).hashCode() : 0);
        return hash;
    }

    public final float getScaleY()
    {
        return scaleY;
    }

    public final long getCount()
    {
        return count;
    }
}
