/*
 * Holds an arc's start angle, sweep angle and bounding rectangle as a record object built on
 * ObjectRecord. The no-argument constructor stamps the record's own type code, and the other
 * constructor passes an existing Record to the superclass instead. Both angle setters adjust or
 * check their input before storing it. equals, hashCode and toString all read the same three
 * fields, so a field added to one of them must be added to the others to keep them consistent.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.brushes.RectangleData;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ArcRectRecord extends ObjectRecord
{
    private float startAngle;

    public final float getStartAngle()
    {
        return startAngle;
    }

    public final void setStartAngle(float value)
    {
        // Only one 360 is added to a negative value, so -90 is stored as 270, while 0 and positive
        // values are stored unchanged.
        startAngle = value < 0 ? value + 360 : value;
    }

    private float sweepAngle;

    public final float getSweepAngle()
    {
        return sweepAngle;
    }

    public final void setSweepAngle(float value)
    {
        // The range is inclusive, so exactly -360 and 360 are accepted, while 360.5 throws and
        // leaves the previous sweep in place.
        if (value < -360f || value > 360f)
        {
            throw new ArgumentOutOfRangeException("value");
        }
        sweepAngle = value;
    }

    private RectangleData rectData;

    public final RectangleData getRectData()
    {
        return rectData;
    }

    public final void setRectData(RectangleData value)
    {
        rectData = value;
    }

    public ArcRectRecord()
    {
        setType((short) 16401);
    }

    public ArcRectRecord(Record record)
    {
        super(record);
    }

    /**
     * Compares the fields once equals has confirmed that other is non-null and has the same
     * runtime class; the floats are compared through FloatHelper.
     */
    protected final boolean isEqualTo(ArcRectRecord other)
    {
        return FloatHelper.equals(startAngle, other.startAngle) && FloatHelper.equals(sweepAngle,
                other.sweepAngle) && TypeHelper.equals(rectData, other.rectData);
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
                // Requires an exact runtime class match, so a subclass instance never equals this
                // record even when its fields match, which keeps equals symmetric.
                if (TypeHelper.getType(obj) != TypeHelper.getType(this))
                {
                    equals = false;
                }
                else
                {
                    equals = isEqualTo((ArcRectRecord) obj);
                }
            }
        }

        return equals;
    }

    @Override
    public int hashCode()
    {
        // Uses the multiply-by-397-then-XOR pattern over all three fields, in the same order as
        // isEqualTo; a null rectangle contributes 0 instead of being dereferenced.
        return (((FloatHelper.getHashCode(startAngle) * 397) ^ FloatHelper.getHashCode(sweepAngle)) * 397) ^
               (rectData != null ? rectData.hashCode() : 0);
    }

    @Override
    public String toString()
    {

        return StringHelper.format("{0}, StartAngle: {1}, SweepAngle: {2}, RectData: {3}", super.toString(),
                startAngle, sweepAngle, rectData);
    }
}
