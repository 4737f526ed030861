/*
 * Holds four independent byte arrays and gives them value semantics: two sets are equal when their
 * runtime types match and all four arrays hold the same contents. Hashing folds the arrays in the
 * same order that equality checks them. Any array may be null, and the record reports a fixed data
 * size that does not depend on the arrays' lengths.
 */
package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.textlayout4.TextMeasurer;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class ByteArraySet extends ItemBase
{
    private byte[] first;

    public final byte[] getFirst()
    {
        return first;
    }

    public final void setFirst(byte[] value)
    {
        first = value;
    }

    private byte[] second;

    public final byte[] getSecond()
    {
        return second;
    }

    public final void setSecond(byte[] value)
    {
        second = value;
    }

    private byte[] third;

    public final byte[] getThird()
    {
        return third;
    }

    public final void setThird(byte[] value)
    {
        third = value;
    }

    private byte[] fourth;

    public final byte[] getFourth()
    {
        return fourth;
    }

    public final void setFourth(byte[] value)
    {
        fourth = value;
    }

    /**
     * The order checked is first, third, second, fourth; it must agree with hashCode only in
     * covering the same four arrays, and the order affects only which mismatch is found first.
     */
    protected final boolean equalsFields(ByteArraySet other)
    {
        return TextMeasurer.bytesEqual(getFirst(), other.getFirst())
                       && TextMeasurer.bytesEqual(getThird(), other.getThird())
                       && TextMeasurer.bytesEqual(getSecond(), other.getSecond())
                       && TextMeasurer.bytesEqual(getFourth(), other.getFourth());
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean result;
        if (TypeHelper.referenceEquals(null, obj))
        {
            result = false;
        }
        else if (TypeHelper.referenceEquals(ByteArraySet.this, obj))
        {
            result = true;
        }
        else if (TypeHelper.getType(obj) != TypeHelper.getType(ByteArraySet.this))
        {
            result = false;
        }
        else
        {
            result = this.equalsFields((ByteArraySet) obj);
        }

        return result;
    }

    @Override
    public int hashCode()
    {
        // Each array's content hash, or 0 when it is null, is folded in the order first, third,
        // second, fourth, with the running value multiplied by 397 before every XOR after the
        // first.
        int unchecked1 = (getFirst() != null ? SystemArray.wrapVector(getFirst()).hashCode() : 0) * 397;
        int unchecked2 = (unchecked1 ^ (getThird() != null ? SystemArray.wrapVector(getThird()).hashCode() : 0));
        unchecked2 *= 397;
        unchecked2 = (unchecked2 ^ (getSecond() != null ? SystemArray.wrapVector(getSecond()).hashCode() : 0));
        unchecked2 *= 397;
        unchecked2 = (unchecked2 ^ (getFourth() != null ? SystemArray.wrapVector(getFourth()).hashCode() : 0));

        return unchecked2;
    }

    @Override
    public int getDataSize()
    {
        // Fixed at 1024 whatever the arrays hold; changing it changes the size this record reports
        // to its callers.
        return 1024;
    }
}
