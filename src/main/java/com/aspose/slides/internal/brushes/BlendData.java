/*
 * Extends a blend pattern with an array of float factors and adds them to equality, hashing, text
 * output and size. Every check delegates first to the base pattern, through isEqualTo, hashCode,
 * toString and getSize, and then folds in the factor array.
 */
package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.textlayout4.TextMeasurer;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public final class BlendData extends BlendPattern
{
    private float[] factors;

    public final float[] getFactors()
    {
        return factors;
    }

    public final void setFactors(float[] value)
    {
        factors = value;
    }

    private boolean equalsBlend(BlendData other)
    {
        // Both the base pattern and the factor arrays must match; the float arrays are compared
        // through TextMeasurer.floatsEqual.
        return super.isEqualTo(other) && TextMeasurer.floatsEqual(factors, other.factors);
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean result;
        if (TypeHelper.referenceEquals(null, obj))
        {
            result = false;
        }
        else if (TypeHelper.referenceEquals(BlendData.this, obj))
        {
            result = true;
        }
        else if (TypeUtil.isInstanceOf(obj, BlendData.class))
        {
            result = BlendData.this.equalsBlend((BlendData) obj);
        }
        else
        {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode()
    {
        int unchecked1 = super.hashCode() * 397;
        // A null factor array contributes 0, so a null array and a non-null one whose wrapped hash
        // happens to be 0 hash the same, which is allowed since equals still separates them.
        int unchecked2 = unchecked1 ^ (factors != null ? SystemArray.wrapVector(factors).hashCode() : 0);

        return unchecked2;
    }

    @Override
    public String toString()
    {
        CharBuilder blendFactors = new CharBuilder();
        // Each factor is followed by ", ", so factors {0.5, 1} print as "0.5, 1, " inside the
        // brackets, with a trailing separator.
        for (float value : factors)
        {
            blendFactors.appendString(StringHelper.concat(FloatHelper.toString(value), ", "));
        }

        String result = StringHelper.format("{0}, BlendFactors: [{1}]", super.toString(), blendFactors);

        return result;
    }

    @Override
    public int getSize()
    {
        long initialSize = super.getSize();
        // The count comes from getPositionCount in the base class, not from the factor array's
        // length, at 4 bytes per factor; 3 positions add 12 bytes. The sum is built in long and
        // then cast to int.
        long arraySize = ((long)getPositionCount()) * 4;

        long size = initialSize + arraySize;

        return (int)size;
    }
}
