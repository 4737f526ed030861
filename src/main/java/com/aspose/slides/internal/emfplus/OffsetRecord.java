/*
 * Holds a float offset pair, dx and dy, for an Emf+ record with a fixed eight-byte payload.
 * Equality and hashing use the two floats through FloatHelper and ignore the header.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class OffsetRecord extends FlagsRecordBase
{
    public OffsetRecord()
    {
        // EmfPlusOffsetClip record type
        setType((short)16437);
    }

    private float dx;

    public final float getDx()
    {
        return dx;
    }

    public final void setDx(float value)
    {
        dx = value;
    }

    private float dy;

    public final float getDy()
    {
        return dy;
    }

    public final void setDy(float value)
    {
        dy = value;
    }

    public OffsetRecord(EmfPlusRecordHeader stream)
    {
        super(stream);
    }

    @Override
    public int computeSize()
    {
        // Two four-byte floats make up the payload.
        return 8;
    }

    @Override
    public boolean equals(Object y)
    {
        if (TypeHelper.referenceEquals(null, y))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, y))
        {
            return true;
        }
        // The exact runtime type is required, so subclasses never compare equal.
        if (TypeHelper.typeOf(y) !=  TypeHelper.typeOf(this))
        {
            return false;
        }
        return isEqualTo((OffsetRecord)y);
    }

    protected final boolean isEqualTo(OffsetRecord y)
    {
        return FloatHelper.areEqual(dx, y.dx) && FloatHelper.areEqual(dy, y.dy);
    }

    @Override
    public int hashCode()
    {
        // Seeds the hash with dx's hash, then mixes in dy as (hash * 397) ^ hash(dy), so swapping
        // dx and dy generally changes the result.
        int hashCode = FloatHelper.hashOf(dx);
        hashCode = (hashCode * 397) ^ FloatHelper.hashOf(dy);
        return hashCode;
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, Dx: {1}, Dy: {2}", super.toString(), dx, dy);
    }
}
