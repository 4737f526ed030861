/*
 * Holds an array of point entries and an int count as a record object built on ObjectRecord, with
 * tests for flag bits 11 and 14 of the inherited flags. The count is set separately from the array
 * and is compared on its own. Equality and hashing compare the array by content, and toString
 * prints the points as a bracketed list.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.brushes.ByteBase;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class PointDataRecord extends ObjectRecord
{
    /**
     * Independent of pointData.length; equals treats a differing count as a difference even when
     * the arrays match.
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

    public PointDataRecord()
    {
        setType((short) 16409);
    }

    public PointDataRecord(Record record)
    {
        super(record);
    }

    protected final boolean isEqualTo(PointDataRecord other)
    {
        // Compares the count first, then the arrays element by element through ArrayEquals.
        return getCount() == other.getCount() && ArrayEquals.objectsEqual(getPointData(), other.getPointData());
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
                if (TypeHelper.getType(obj) != TypeHelper.getType(this))
                {
                    equals = false;
                }
                else
                {
                    equals = isEqualTo((PointDataRecord) obj);
                }
            }
        }

        return equals;
    }

    @Override
    public int hashCode()
    {
        // A count of 2 gives 794, which is XORed with the wrapped array's hash, or with 0 when no
        // points are set.
        return (getCount() * 397) ^ (getPointData() != null ? SystemArray.wrapVector(getPointData()).hashCode() : 0);
    }

    @Override
    public String toString()
    {
        // Each point, including the last, is followed by ", ", so a single point p prints as "[p,
        // ]".
        CharBuilder sb = new CharBuilder();
        sb.appendString("[");
        for (ByteBase point : getPointData())
        {
            sb.appendObject(point);
            sb.appendString(", ");
        }
        sb.appendString("]");
        return StringHelper.format("{0}, Count: {1}, PointData: {2}", super.toString(), getCount(), sb);
    }
}
