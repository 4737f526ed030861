/*
 * Immutable pair of longs compared by value and usable as a hash key, built directly or from the
 * two parts of a KeyedOperand.
 */
package com.aspose.slides.internal.pdfname;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.LongHelper;

/**
 * Represents a pair of long integer values.
 */
public class LongPair
{
    private long first;
    private long second;

    public final long getFirst()
    {
        return this.first;
    }

    public final long getSecond()
    {
        return this.second;
    }

    public LongPair(long first, long second)
    {
        setFirst(first);
        setSecond(second);
    }

    public LongPair(KeyedOperand pair)
    {
        // Both parts pass through toInt, so their values lie within the int range before widening
        // to long.
        this(pair.getFirst().toInt(), pair.getSecond().toInt());
    }

    private void setFirst(long value)
    {
        this.first = value;
    }

    private void setSecond(long value)
    {
        this.second = value;
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (TypeUtil.isInstanceOf(obj, LongPair.class))
        {
            LongPair other = (LongPair)TypeUtil.as(obj, LongPair.class);
            return getFirst() == other.getFirst() && getSecond() == other.getSecond();
        }
        return false;
    }

    public int hashCode()
    {
        // Sums the two hashes, so swapped pairs such as (1,2) and (2,1) collide while equals still
        // tells them apart.
        return LongHelper.hash(getFirst()) + LongHelper.hash(getSecond());
    }

}
