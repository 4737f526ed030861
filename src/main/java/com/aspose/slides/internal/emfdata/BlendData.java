/*
 * Extends the float-based record with an array of blend factors and includes that array in
 * equality, hashing, text output and the reported size. The size adds four bytes per counted
 * element to the base size, using the inherited count rather than the array length.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * An object that describes several values for the color blend on a brush linear or path gradient.
 */
public final class BlendData extends FloatBase {
    private float[] blendFactors;

    private boolean isEqualToBlend(BlendData other) {
        // Two blends are equal only if the base part matches and the factor arrays compare equal
        // through MetricsHelper.floatsEqual.
        return super.isEqualToBase(other) && MetricsHelper.floatsEqual(blendFactors, other.blendFactors);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        return TypeUtil.isInstanceOf(obj, BlendData.class) && isEqualToBlend((BlendData) obj);
    }

    public final float[] getBlendFactors() {
        return blendFactors;
    }

    @Override
    public int hashCode() {
        // A null factor array contributes 0 to the hash instead of failing.
        return (super.hashCode() * 397) ^ (blendFactors != null ? SystemArray.wrapVector(blendFactors).hashCode() : 0);
    }

    public final void setBlendFactors(float[] value) {
        blendFactors = value;
    }

    @Override
    public String toString() {

        CharBuilder val = new CharBuilder();

        // Each factor is followed by ", ", so three factors print as "a, b, c, " with the
        // separator left after the last one inside the brackets.
        for (float blendFactor : blendFactors) {
            val.appendString(StringHelper.concat(FloatHelper.floatToString(blendFactor), ", "));
        }

        return StringHelper.format("{0}, BlendFactors: [{1}]", super.toString(), val);
    }

    @Override
    public int getSize() {
        // Widening to long before multiplying keeps the product from wrapping in int arithmetic,
        // and the cast back keeps only the low 32 bits; for example, a base size of 8 and a count
        // of 3 give 8 + 12 = 20.
        long size = ((long) super.getSize() + (getCount() * (long)4));
        return (int)(size);
    }
}
