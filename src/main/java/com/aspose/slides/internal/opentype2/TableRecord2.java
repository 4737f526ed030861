/*
 * Offset and length of one table record, ordered by offset so a sorted collection follows file
 * position. compareTo casts its argument, so comparing with anything other than a TableRecord2
 * throws ClassCastException.
 */
package com.aspose.slides.internal.opentype2;

public class TableRecord2 implements Comparable
{
    public final int compareOffset(TableRecord2 record)
    {
        return com.aspose.slides.ms.System.LongFormatter.compare(getOffset(), record.getOffset());
    }

    private long offset;

    public final long getOffset()
    {
        return offset;
    }

    private long length;

    public final long getLength()
    {
        return length;
    }

    public final void setOffset(long value)
    {
        offset = value;
    }

    public final void setLength(long value)
    {
        length = value;
    }

    @Override
    public int compareTo(Object obj)
    {
        return compareOffset(((TableRecord2)obj));
    }
}
