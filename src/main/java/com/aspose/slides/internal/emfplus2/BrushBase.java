/*
 * Abstract base for records that carry a brush id on top of the fields ObjectRecord already holds.
 * Subclasses set and read the id through the accessors here and build their own equality from
 * isBrushEqual, which checks the parent fields first and then the id. Hashing and toString
 * likewise extend what the parent computes with the id.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public abstract class BrushBase extends ObjectRecord
{
    private int brushId;
    protected BrushBase(Record baseRecord)
    {
        super(baseRecord);
    }

    protected BrushBase()
    {
    }

    protected final boolean isBrushEqual(BrushBase other)
    {
        return super.fieldsEqual(other) && this.brushId == other.brushId;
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
        return isBrushEqual((BrushBase) obj);
    }

    public final boolean hasFlag15()
    {
        return super.testFlag(15);
    }

    @Override
    public int hashCode()
    {
        // Multiplication binds tighter than XOR, so this is (parent hash * 397) ^ brushId; a
        // parent hash of 1 with id 5 gives 397 ^ 5 = 392.
        return super.hashCode() * 397 ^ this.brushId;
    }

    public final void setBrushId(int value)
    {
        this.brushId = value;
    }

    public final int getBrushId()
    {
        return this.brushId;
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, BrushId: {1}", super.toString(), this.getBrushId());
    }
}
