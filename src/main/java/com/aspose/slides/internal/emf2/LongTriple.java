package com.aspose.slides.internal.emf2;

import com.aspose.slides.ms.System.TypeHelper;

/**
 * Triple of longs built on MetafileHeader and filled through three setters. Equality and hashing
 * use only first, second and third and ignore the inherited header fields, and equals only matches
 * the exact same runtime type.
 */
public class LongTriple extends MetafileHeader
{
    private long first;

    private long second;

    private long third;

    public final void setFirst(long value)
    {
        first = value;
    }

    protected final boolean equalsTriple(LongTriple other)
    {
        return first == other.first && second == other.second && third == other.third;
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

        return equalsTriple((LongTriple)obj);
    }

    public final void setThird(long value)
    {
        third = value;
    }

    public int hashCode()
    {
        // Each long is truncated to int and mixed with multiplier 397, so values that differ only
        // above bit 31 hash alike.
        int num = (int)first;
        num = num * 397 ^ (int)second;
        num = num * 397 ^ (int)third;
        return num;
    }

    public final void setSecond(long value)
    {
        second = value;
    }
}
