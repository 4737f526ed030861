/*
 * Stores a float scale and a boolean flag and reports a fixed data size of 8. The fields have
 * setters but no getters, so outside this class their values show up only through equality and
 * hashing.
 */
package com.aspose.slides.internal.brushes;

import com.aspose.slides.ms.System.BooleanHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class FlagScaleRecord extends ItemBase
{
    private float scale;

    public final void setScale(float value)
    {
        scale = value;
    }

    private boolean flag;

    public final void setFlag(boolean value)
    {
        flag = value;
    }

    protected final boolean equalsFields(FlagScaleRecord other)
    {
        // FloatHelper.areEqual decides float equality here, so how NaN or signed zeros compare
        // depends on that helper rather than on ==.
        return FloatHelper.areEqual(scale, other.scale) && BooleanHelper.areEqual(flag, other.flag);
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean result;
        if (TypeHelper.referenceEquals(null, obj))
        {
            result = false;
        }
        else if (TypeHelper.referenceEquals(FlagScaleRecord.this, obj))
        {
            result = true;
        }
        else if (TypeHelper.getType(obj) != TypeHelper.getType(FlagScaleRecord.this))
        {
            result = false;
        }
        else
        {
            result = this.equalsFields((FlagScaleRecord) obj);
        }

        return result;
    }

    @Override
    public int hashCode()
    {
        // The scale hash is multiplied by 397 before the flag hash is XORed in, so the two fields
        // are weighted differently.
        int unchecked1 = FloatHelper.getHashCode(scale) * 397;
        int unchecked2 = unchecked1 ^ BooleanHelper.getHashCode(flag);

        return unchecked2;
    }

    @Override
    public int getDataSize()
    {
        return 8;
    }
}
