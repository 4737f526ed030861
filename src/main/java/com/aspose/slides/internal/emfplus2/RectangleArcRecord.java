/*
 * Holds an arc's start angle, sweep angle and rectangle, with sizes fixed by flag bit 14 rather
 * than by the content: with the bit set, the record size is 28 and the data size is 16; with the
 * bit clear, they are 36 and 24. Both size getters compute their value from the flag, and both
 * size setters accept only the matching value and throw InvalidDataException otherwise, so the
 * flag must be settled before sizes are assigned. The angles are stored exactly as given, and
 * equality, hashing and toString cover the rectangle and both angles.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.exceptions.InvalidDataException;
import com.aspose.slides.internal.brushes.RectangleData;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class RectangleArcRecord extends ObjectRecord
{
    private float startAngle;

    public final float getStartAngle()
    {
        return startAngle;
    }

    public final void setStartAngle(float value)
    {
        startAngle = value;
    }

    private float sweepAngle;

    public final float getSweepAngle()
    {
        return sweepAngle;
    }

    public final void setSweepAngle(float value)
    {
        sweepAngle = value;
    }

    private RectangleData rectangleData;

    public final RectangleData getRectangleData()
    {
        return rectangleData;
    }

    public final void setRectangleData(RectangleData value)
    {
        rectangleData = value;
    }

    public RectangleArcRecord()
    {
        setType((short) 16402);
    }

    public RectangleArcRecord(Record record)
    {
        super(record);
    }

    @Override
    public void setDataSize(int value)
    {
        // && binds tighter than ||, so this reads as flag clear with a value other than 24, or
        // flag set with a value other than 16; for example, a set flag with 24 throws.
        if (!isFlagSet14() && value != 24 || (isFlagSet14() && value != 16))
        {
            throw new InvalidDataException("Invalid value");
        }
        super.setSize(value);
    }

    @Override
    public void setSize(int value)
    {
        // The same pattern as the data-size check: flag clear requires 36 and flag set requires
        // 28, so with the flag clear a value of 28 throws.
        if (!isFlagSet14() && value != 36 || (isFlagSet14() && value != 28))
        {
            throw new InvalidDataException("Invalid value");
        }
        super.setSize(value);
    }

    protected final boolean isEqualTo(RectangleArcRecord other)
    {
        return TypeHelper.equals(rectangleData, other.rectangleData) && FloatHelper.equals(startAngle,
                other.startAngle) && FloatHelper.equals(sweepAngle, other.sweepAngle);
    }

    @Override
    public int getDataSize()
    {
        // Always 12 less than getSize in both cases (28 - 16 and 36 - 24), so the two getters stay
        // in step through the shared flag.
        return isFlagSet14() ? 16 : 24;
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
    public int getSize()
    {
        return isFlagSet14() ? 28 : 36;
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
                    equals = isEqualTo((RectangleArcRecord) obj);
                }
            }
        }

        return equals;
    }

    @Override
    public int hashCode()
    {
        // Hashes the rectangle first, then the start angle, then the sweep angle, in the same
        // order as isEqualTo; a null rectangle contributes 0.
        return ((((rectangleData != null ? rectangleData.hashCode() : 0) * 397) ^ FloatHelper.getHashCode(startAngle)) * 397) ^
               FloatHelper.getHashCode(sweepAngle);
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, RectangleData: {1}, StartAngle: {2}, SweepAngle: {3}", super.toString(),
                rectangleData,
                startAngle,
                sweepAngle);
    }
}
