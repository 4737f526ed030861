package com.aspose.slides.internal.emf2;

import com.aspose.slides.ms.System.TypeHelper;

/**
 * Pair of longs built on MetafileHeader and filled through two setters. Equality and hashing
 * consider only first and second, not the inherited header fields, and equals only matches the
 * exact same runtime type.
 */
public class LongPair extends MetafileHeader
{
    private long first;

    private long second;

    public final void setFirst(long value)
    {
        first = value;
    }

    protected final boolean equalsPair(LongPair other)
    {
        return first == other.first && second == other.second;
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

        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this))
        {
            return false;
        }

        return equalsPair((LongPair)obj);
    }

    public int hashCode()
    {
        // Each long is truncated to int before mixing, so values that differ only in their upper
        // 32 bits collide.
        int num = (int)first;
        num = num * 397 ^ (int)second;
        return num;
    }

    public final void setSecond(long value)
    {
        second = value;
    }
}
