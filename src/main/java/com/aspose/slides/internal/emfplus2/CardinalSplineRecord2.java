/*
 * Holds a spline's tension, a point count and the point array, and layers value equality, hashing
 * and a readable dump over the brush-id base. The no-argument constructor stamps the record type,
 * setters fill the three fields, and equals, hashCode and toString read them back. The count is
 * stored on its own and never checked against the array length.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.emfplusobjects.PointItem;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class CardinalSplineRecord2 extends BrushBase
{
    private float tension;
    private PointItem[] pointData;
    private int count;
    public CardinalSplineRecord2()
    {
        // Only this constructor sets the type code; the one taking a base record leaves the type
        // to whatever that record supplies.
        super.setType((short) 16406);
    }

    public final void setTension(float value)
    {
        this.tension = value;
    }

    public final void setCount(int value)
    {
        this.count = value;
    }

    public CardinalSplineRecord2(Record baseRecord)
    {
        super(baseRecord);
    }

    public final void setPointData(PointItem[] value)
    {
        pointData = value;
    }

    public final boolean hasFlag14()
    {
        return super.testFlag(14);
    }

    protected final boolean isContentEqual(CardinalSplineRecord2 other)
    {
        // Records match only when the parent fields and brush id match, the tensions compare equal
        // through FloatHelper.isEqual, the counts are identical and the point arrays match element
        // by element through ArrayEquals.
        return super.isBrushEqual(other) && FloatHelper.isEqual(this.tension, other.tension) && this.count == other.count && ArrayEquals.objectsEqual(pointData, other.pointData);
    }

    public final boolean hasFlag11()
    {
        return super.testFlag(11);
    }

    public final float getTension()
    {
        return this.tension;
    }

    public final int getCount()
    {
        return this.count;
    }

    public final PointItem[] getPointData()
    {
        return pointData;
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
        return isContentEqual((CardinalSplineRecord2) obj);
    }

    @Override
    public int hashCode()
    {
        // Folds brush id, tension hash, count and array hash in that order, each step multiplying
        // by 397 before the XOR. A null point array contributes 0, and the parent's own hash is
        // left out.
        return (int) ((this.getBrushId() * 397 ^ FloatHelper.hash(this.tension)) * 397 ^ this.count) * 397 ^ ((pointData != null) ? SystemArray.wrapVector(pointData).hashCode() : 0);
    }

    public final boolean hasFlag13()
    {
        return super.testFlag(13);
    }

    @Override
    public String toString()
    {
        CharBuilder stringBuilder = new CharBuilder();
        stringBuilder.appendString("[");

        PointItem[] points = getPointData();
        // The loop walks the array directly, so point data must be set before toString is called.
        // Every item, including the last, is followed by ", ", so two points print as "[p1, p2,
        // ]".
        for (PointItem item : points)
        {
            stringBuilder.appendObject(item);
            stringBuilder.appendString(", ");
        }

        stringBuilder.appendString("]");
        return StringHelper.format("{0}, Tension: {1}, Count: {2}, PointData: {3}", super.toString(), this.tension,
                this.count, stringBuilder);
    }
}
