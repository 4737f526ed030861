/*
 * Holds a list of path points and their count as a record object built on ObjectRecord, with tests
 * for flag bits 11, 13 and 14 of the inherited flags. The count is a long and is set separately
 * from the array. Equality, hashing and the text form cover both the count and the points, with
 * the array compared and hashed by content.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.brushes.ByteBase;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class PathPointsRecord extends ObjectRecord
{
    /**
     * A long value; equals compares the whole long, while hashCode first casts it to int, so
     * counts that differ only above bit 31 hash alike but still compare unequal.
     */
    private long count;

    public final long getCount()
    {
        return count;
    }

    public final void setCount(long value)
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

    public PathPointsRecord()
    {
        setType((short) 16397);
    }

    public PathPointsRecord(Record record)
    {
        super(record);
    }

    protected final boolean isEqualTo(PathPointsRecord other)
    {
        // The point arrays are compared by content through ArrayEquals, not by reference.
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

    public final boolean isFlagSet13()
    {
        return testFlag(13);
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
                    equals = isEqualTo((PathPointsRecord) obj);
                }
            }
        }

        return equals;
    }

    @Override
    public int hashCode()
    {
        // The cast applies before the multiply, so a count of 3 gives 1191, which is then XORed
        // with the array hash, or with 0 when no points are set.
        return ((int) getCount() * 397) ^ (getPointData() != null ? SystemArray.wrapVector(getPointData()).hashCode() : 0);
    }

    @Override
    public String toString()
    {
        // Produces a bracketed list in which each point, including the last, is followed by ", ".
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
