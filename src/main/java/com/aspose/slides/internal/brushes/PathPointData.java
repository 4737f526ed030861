/*
 * Decodes one packed int of path point data into its parts: a Bezier bit, a run count and a point
 * type made of a type and flags. Only the setter stores state; every accessor derives its answer
 * from the same int on each call.
 */
package com.aspose.slides.internal.brushes;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class PathPointData extends ByteBase
{
    private int data;

    public final void setData(int value)
    {
        data = value;
    }

    protected final boolean equalsFields(PathPointData other)
    {
        return data == other.data;
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean result;
        if (TypeHelper.referenceEquals(null, obj))
        {
            result = false;
        }
        else if (TypeHelper.referenceEquals(PathPointData.this, obj))
        {
            result = true;
        }
        else if (TypeHelper.getType(obj) != TypeHelper.getType(PathPointData.this))
        {
            result = false;
        }
        else
        {
            result = this.equalsFields((PathPointData) obj);
        }

        return result;
    }

    public final boolean isBezier()
    {
        // Only the lowest bit decides; for data 0x0215 the low bit is 1, so this returns true.
        return (data & 0x1) == 0x1;
    }

    @Override
    public int hashCode()
    {
        // The packed int itself serves as the hash, which fits equals because that compares only
        // this value.
        return data;
    }

    public final int getData()
    {
        return data;
    }

    public final byte getRunCount()
    {
        // Bits 2 through 7 give a count from 0 to 63; for data 0x0215 the low byte 0x15 masked to
        // 0x14 and shifted right by 2 gives 5.
        return (byte)((data & 0xFC) >> 2);
    }

    public final PackedFlags getPointType()
    {
        // The point type is packed into the second byte: high nibble type, low nibble flags.
        int flags = (data >> 8) & 0xFF;
        PackedFlags pointType = new PackedFlags();
        // For data 0x0215 the second byte is 0x02, giving type 0 and flags 2. A new PackedFlags is
        // built on every call.
        pointType.setType((flags >> 4) & 0xF);
        pointType.setFlags(flags & 0xF);
        return pointType;
    }

    @Override
    public String toString()
    {
        return StringHelper.format("Data: {0}, Bezier: {1}, RunCount: {2}, PointType: {3}", data,
                                   this.isBezier(), this.getRunCount(), this.getPointType());
    }
}
