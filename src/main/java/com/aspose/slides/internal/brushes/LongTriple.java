/*
 * Holds two long values and one int and gives them value equality and hashing, reporting a fixed
 * data size of 12. Equality requires the exact same runtime type and all three fields equal.
 */
package com.aspose.slides.internal.brushes;

import com.aspose.slides.ms.System.TypeHelper;

public class LongTriple extends ItemBase
{
    private long first;

    public final long getFirst()
    {
        return first;
    }

    private long second;

    public final long getSecond()
    {
        return second;
    }

    private int third;

    public final void setThird(int value)
    {
        third = value;
    }

    public final void setSecond(long value)
    {
        second = value;
    }

    public final void setFirst(long value)
    {
        first = value;
    }

    protected final boolean equalsFields(LongTriple other)
    {
        // Compares through the getters rather than the fields, so a subclass cannot change what is
        // compared, because the getters are final.
        return getFirst() == other.getFirst() && getSecond() == other.getSecond()
                       && getThird() == other.getThird();
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean result;
        if (TypeHelper.referenceEquals(null, obj))
        {
            result = false;
        }
        else if (TypeHelper.referenceEquals(LongTriple.this, obj))
        {
            result = true;
        }
        else if (TypeHelper.getType(obj) != TypeHelper.getType(LongTriple.this))
        {
            result = false;
        }
        else
        {
            result = this.equalsFields((LongTriple) obj);
        }

        return result;
    }

    public final int getThird()
    {
        return third;
    }

    @Override
    public int hashCode()
    {
        // The casts keep only the low 32 bits of each long, so values that differ only in their
        // upper 32 bits hash alike; equals still tells them apart.
        int unchecked1 = ((int) getFirst()) * 397;
        // Order matters here: the second value is XORed in and the result is multiplied by 397
        // before the third value is XORed in.
        int unchecked2 = (((int) getSecond()) ^ unchecked1) * 397;
        int unchecked3 = unchecked2 ^ getThird();
        return unchecked3;
    }

    @Override
    public int getDataSize()
    {
        return 12;
    }
}
