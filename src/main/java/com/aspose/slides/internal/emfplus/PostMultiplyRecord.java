/*
 * Record carrying two float offsets, dx and dy, along with flag 13, which toString labels
 * PostMultipledMatrix. Equality needs equal headers and offsets, hashing mixes the header hash
 * with both floats, and computeSize is a fixed 8.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class PostMultiplyRecord extends RecordBase2
{
    private float dx;
    private float dy;

    public PostMultiplyRecord()
    {
        setType((short)16429);
    }

    public final float getDx()
    {
        return dx;
    }

    public final void setDx(float value)
    {
        dx = value;
    }

    public final float getDy()
    {
        return dy;
    }

    public final void setDy(float value)
    {
        dy = value;
    }

    public PostMultiplyRecord(EmfPlusRecordHeader header)
    {
        super(header);        
    }

    protected final boolean equalsOffset(PostMultiplyRecord other)
    {
        {
            // Floats are compared with FloatHelper.areEqual rather than ==, so float comparison
            // follows that helper's rules.
            return equalsHeader(other)
                    && FloatHelper.areEqual(getDx(), other.getDx())
                    && FloatHelper.areEqual(getDy(), other.getDy());
        }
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
        return equalsOffset((PostMultiplyRecord)obj);
    }

    public final boolean isFlag13Set()
    {
        return isFlagSet(13);
    }

    @Override
    public int hashCode()
    {
        int hashCode = super.hashCode();
        // Each float hash is mixed in as hash * 397 ^ value, so the order of dx and dy matters.
        hashCode = hashCode * 397 ^ FloatHelper.getHashCode(getDx());
        hashCode = hashCode * 397 ^ FloatHelper.getHashCode(getDy());
        return hashCode;
    }

    public String toString()
    {
        // Reports flag 13 under the PostMultipledMatrix label before the two offsets.
        return StringHelper.format("{0}, PostMultipledMatrix: {1}, Dx: {2}, Dy: {3}", super.toString(), isFlag13Set(), getDx(), getDy());
    }

    @Override
    public int computeSize() {
        // Fixed at 8 whatever the offsets or flags hold.
        return 8;
    }
}
