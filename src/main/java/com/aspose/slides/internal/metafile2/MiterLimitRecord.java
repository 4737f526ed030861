/*
 * Carries a bounds rectangle and a miter limit, stored as a PointL, on top of the header given to
 * the constructor. Equality and hashing both cover these two fields plus the superclass state.
 * hashCode folds each field in with multiply-by-397 and XOR, and uses 0 for a null field, so
 * records whose fields are unset can still be hashed.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.PointL;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.ms.System.TypeHelper;

public class MiterLimitRecord extends RecordBase
{
    private Rectangle bounds;
    private PointL limit;


    protected final boolean equalsFields(MiterLimitRecord other)
    {
        return super.equalsFields(other) && TypeHelper.valuesEqual(bounds, other.bounds) &&
               TypeHelper.valuesEqual(limit, other.limit);
    }

    public MiterLimitRecord(RecordHeader base)
    {
        super(base);
    }

    /**
     Gets the bounds of the record.
     @return The bounds of an object.
     */
    public final Rectangle getBounds()
    {
        return bounds;
    }

    /**
     Gets the miter limit value.
     @return The miter limit value.
     */
    public final PointL getLimit()
    {
        return limit;
    }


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
        // Requiring the exact same runtime class also makes the cast in the return below safe.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return this.equalsFields((MiterLimitRecord) obj);
    }


    public int hashCode()
    {
        int hash = super.hashCode();
        hash = (hash * 397) ^ ((bounds != null) ? bounds.hashCode() : 0);
        hash = (hash * 397) ^ ((limit != null) ? limit.hashCode() : 0);
        return hash;
    }

    public final void setLimit(PointL value)
    {
        limit = value;
    }

    public final void setBounds(Rectangle value)
    {
        bounds = value;
    }
}
