/*
 * Holds an array of rectangles and a long count as a record object built on ObjectRecord, with a
 * test for flag bit 14 of the inherited flags. The count is set apart from the array. Equality
 * compares the count and compares the rectangles by content, and hashing mixes the count,
 * truncated to an int, with the array's content hash.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.brushes.RectangleData;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class RectDataRecord extends ObjectRecord
{
    /**
     * Compared as a full long in equals but cast to int in hashCode, so counts that differ only
     * above bit 31 share a hash.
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

    private RectangleData[] rectData;

    public final RectangleData[] getRectData()
    {
        return rectData;
    }

    public final void setRectData(RectangleData[] value)
    {
        rectData = value;
    }

    public RectDataRecord()
    {
        setType((short) 16395);
    }

    public RectDataRecord(Record record)
    {
        super(record);
    }

    protected final boolean isEqualTo(RectDataRecord other)
    {
        // The rectangle arrays are compared element by element through ArrayEquals, not by
        // reference.
        return getCount() == other.getCount() &&
               ArrayEquals.objectsEqual(getRectData(), other.getRectData());
    }

    public final byte getRecordType()
    {
        return getLowByte();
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
                    equals = isEqualTo((RectDataRecord) obj);
                }
            }
        }

        return equals;
    }

    @Override
    public int hashCode()
    {
        return (((int) getCount() * 397) ^ (getRectData() != null ? SystemArray.wrapVector(getRectData()).hashCode() : 0));
    }


    @Override
    public String toString()
    {
        // Unlike the point records, there are no brackets: each rectangle's text is followed by ",
        // ", so two rectangles print as "r1, r2, ".
        CharBuilder sb = new CharBuilder();
        for (RectangleData data : getRectData())
        {
            sb.appendString(StringHelper.concat(data.toString(), ", "));
        }

        return StringHelper.format("{0}, Count: {1}, RectData: {2}", super.toString(), getCount(), sb.toString());
    }
}
