/*
 * Record that adds one rectangle handle to the base record data, and compares and hashes that
 * handle along with the inherited data.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.ms.System.TypeHelper;

public class BrushRecord extends RecordBase2 {
    private ShortRectangle handle;

    public BrushRecord(RecordInfo commentRecord)
    {
        super(commentRecord);
    }

    public final ShortRectangle getHandle()
    {
        return handle;
    }

    public final void setHandle(ShortRectangle value)
    {
        handle = value;
    }

    /**
     * Checks that both objects are equals
     * @param other Object to match
     * @return @c true if both objects are equal; otherwise, @c false
     */
    protected final boolean matchesBrushRecord(BrushRecord other)
    {
        // The inherited data is compared first, so the handle is only checked when that part
        // matches.
        return super.equalsInfo(other) && TypeHelper.areEqual(this.handle, other.handle);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        // Objects of different runtime classes are never equal, even a subclass holding the same
        // field values.
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this)) return false;
        return matchesBrushRecord((BrushRecord) obj);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // A null handle contributes 0 instead of throwing, and the multiplier 397 folds it into
        // the base hash.
        result = (result * 397) ^ (handle != null ? handle.hashCode() : 0);
        return result;
    }
}
