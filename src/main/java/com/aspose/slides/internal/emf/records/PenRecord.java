/*
 * Record that adds one rectangle handle directly to RecordInfo rather than to RecordBase2, with
 * equality and hashing covering the inherited data plus the handle.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.ms.System.TypeHelper;

public class PenRecord extends RecordInfo {
    private ShortRectangle handle;

    public PenRecord(RecordInfo commentRecord)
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
    protected final boolean matchesPenRecord(PenRecord other)
    {
        // The inherited data is compared first, and the handle is only checked when that matches.
        return super.equalsInfo(other) && TypeHelper.areEqual(this.handle, other.handle);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this)) return false;
        return matchesPenRecord((PenRecord) obj);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // A null handle contributes 0 to the hash instead of throwing.
        result = (result * 397) ^ (handle != null ? handle.hashCode() : 0);
        return result;
    }
}
