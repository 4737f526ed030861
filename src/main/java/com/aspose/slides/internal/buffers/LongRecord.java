/*
 * Stores a set of long counters, a main byte buffer, a tail array, an int of flags and a closed
 * state beside the state of the ScaleRecord it is built from. No setter checks or relates values,
 * so any order among position, limit, mark and capacity must be kept by callers. Limit, flags,
 * written and remaining have setters only.
 */
package com.aspose.slides.internal.buffers;

import com.aspose.slides.internal.model2.ScaleRecord;

public class LongRecord extends ScaleRecord
{
    private long position;
    private long limit;
    private long length2;
    private long mark;
    private byte[] buffer;
    private long capacity;
    private long total;

    private int flags;

    private byte[] tail;

    private long written;
    private long remaining;

    /**
     * Starts false on each new instance, and only setClosed changes it.
     */
    private boolean closed = false;

    public final long getPosition()
    {
        return this.position;
    }

    /**
     * Returns the value stored by setLength2; there is no separate length4 field.
     */
    public final long getLength4()
    {
        return this.length2;
    }

    public final void setLimit(long limit)
    {
        this.limit = limit;
    }

    public final void setMark(long mark)
    {
        this.mark = mark;
    }

    public final void setLength2(long length2)
    {
        this.length2 = length2;
    }

    public final long getTotal()
    {
        return this.total;
    }

    public final void setTotal(long total)
    {
        this.total = total;
    }

    public final void setFlags(int flags)
    {
        this.flags = flags;
    }

    public final void setRemaining(long remaining)
    {
        this.remaining = remaining;
    }

    public final long getCapacity()
    {
        return this.capacity;
    }

    public final void setWritten(long written)
    {
        this.written = written;
    }

    public final void setPosition(long position)
    {
        this.position = position;
    }

    public final void setClosed(boolean closed)
    {
        this.closed = closed;
    }

    public final boolean isClosed()
    {
        return closed;
    }

    /**
     * The array is held by reference, and getBuffer hands that same array back, so writes through
     * either side are shared.
     */
    public final void setBuffer(byte[] buffer)
    {
        this.buffer = buffer;
    }

    public final byte[] getBuffer() {
        return buffer;
    }

    public LongRecord(ScaleRecord scaleRecord) {
        super(scaleRecord);
    }

    public final long getMark() {
        return mark;
    }

    public final byte[] getTail() {
        return tail;
    }

    public final void setTail(byte[] tail) {
        this.tail = tail;
    }

    public final void setCapacity(long capacity) {
        this.capacity = capacity;
    }
}
