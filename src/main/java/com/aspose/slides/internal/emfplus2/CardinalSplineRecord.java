/*
 * Holds a cardinal spline's tension, a point count and an array of point entries as a record
 * object built on ObjectRecord. The count and the array are set independently, so code that fills
 * the record sets both. Equality, hashing and the text form all cover tension, count and points.
 * Two flag tests expose bits 11 and 14 of the inherited flags without interpreting them.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.brushes.ByteBase;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class CardinalSplineRecord extends ObjectRecord
{
    private float tension;

    public final float getTension()
    {
        return tension;
    }

    public final void setTension(float value)
    {
        tension = value;
    }

    /**
     * Stored apart from pointData.length, so equals treats a differing count as a difference even
     * when the arrays match.
     */
    private int count;

    public final int getCount()
    {
        return count;
    }

    public final void setCount(int value)
    {
        count = value;
    }

    private ByteBase[] pointData;

    public final ByteBase[] getPointData()
    {
        return pointData;
    }

    public final void setPointData(ByteBase[] value)
    {
        pointData = value;
    }

    public CardinalSplineRecord()
    {
        setType((short) 16407);
    }

    public CardinalSplineRecord(Record record)
    {
        super(record);
    }

    protected final boolean isEqualTo(CardinalSplineRecord other)
    {
        // Compares the arrays element by element through ArrayEquals rather than by reference, so
        // two records built from separate but equal point arrays compare equal.
        return FloatHelper.equals(tension, other.tension) && count == other.count &&
               ArrayEquals.objectsEqual(
                       pointData, other.pointData);
    }

    public final byte getRecordType()
    {
        return getLowByte();
    }

    public final boolean isFlagSet11()
    {
        return testFlag(11);
    }

    public final boolean isFlagSet14()
    {
        return testFlag(14);
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean equals = false;

        if (TypeHelper.referenceEquals(null, obj))
        {
            equals = false;
        }
        else
        {
            if (TypeHelper.referenceEquals(this, obj))
            {
                equals = true;
            }
            else
            {
                // The exact class match lets the cast below succeed and stops subclasses from
                // comparing equal.
                if (TypeHelper.getType(obj) != TypeHelper.getType(this))
                {
                    equals = false;
                }
                else
                {
                    equals = isEqualTo((CardinalSplineRecord) obj);
                }
            }
        }


        return equals;
    }

    @Override
    public int hashCode()
    {
        // With a tension hash h and a count of 5, the partial value is ((h*397)^5)*397, which is
        // then XORed with the wrapped array's hash, or with 0 when no points are set.
        return (int) ((((FloatHelper.getHashCode(tension) * 397) ^ count) * 397) ^
                (pointData != null ? SystemArray.wrapVector(pointData).hashCode() : 0));
    }

    @Override
    public String toString()
    {
        // Every element, including the last, is followed by ", ", so two points give "[p1, p2, ]".
        CharBuilder sb = new CharBuilder();
        sb.appendString("[");
        for (ByteBase point : getPointData())
        {
            sb.appendObject(point);
            sb.appendString(", ");
        }
        sb.appendString("]");

        return StringHelper.format("{0}, Tension: {1}, Count: {2}, PointData: {3}", super.toString(),
                getTension(), getCount(), sb);
    }
}
