/*
 * A brush record with no fields of its own: the no-argument constructor sets type 16403, equality
 * and hashing depend only on the brush id, and getByteValue reads the inherited low byte.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.ms.System.TypeHelper;

public class SimpleBrushRecord extends BrushBase
{
    public SimpleBrushRecord()
    {
        super.setType((short) 16403);
    }

    public SimpleBrushRecord(Record baseRecord)
    {
        super(baseRecord);
    }

    protected final boolean isBrushIdEqual(SimpleBrushRecord other)
    {
        // Only the brush id is compared, so two records of this class with the same id but
        // different inherited fields are equal.
        return this.getBrushId() == other.getBrushId();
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
        return isBrushIdEqual((SimpleBrushRecord) obj);
    }

    public final byte getByteValue()
    {
        return this.getLowByte();
    }

    @Override
    public int hashCode()
    {
        // Returns the brush id unchanged, matching an equality that looks at nothing else.
        return (int) this.getBrushId();
    }
}
