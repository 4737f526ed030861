package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.ms.System.SystemArray;

public class CharBuffer implements CharSource
{

    public final int getPosition()
    {
        return position;
    }

    private int position;


    private int capacity;

    public final int getCapacity()
    {
        return capacity;
    }

    public final char read()
    {
        return buffer[position++];
    }

    public final void unread()
    {
        position--;
    }

    private char[] buffer;


    public static CharBuffer create(int capacity)
    {
        return new CharBuffer(capacity);
    }


    private int limit;


    public final void rewind()
    {
        position = 0;
    }


    public final void setPosition(int value)
    {
        position = value;
    }


    // Returns the character at the offset from the position, without moving the position.
    @Override
    public final char charAt(int offset)
    {
        // Because the position does not move, length() stays the same, and every
        // offset counts from the same place.
        return buffer[position + offset];
    }

    public final void setLimit(int value)
    {
        limit = value;
        // The position is clamped so that remaining() is not negative right after the limit
        // shrinks.
        if (position > limit)
            position = limit;
    }

    /**
     * The new buffer shares this buffer's array rather than copying it, and both its position and
     * its limit are measured from this buffer's current position.
     */
    public final CharBuffer slice(int offset, int length)
    {
        CharBuffer b = new CharBuffer(capacity);
        b.buffer = buffer;
        b.position = getPosition() + offset;
        b.limit = getPosition() + length;
        return b;
    }

    public final void write(char c)
    {
        buffer[position++] = c;
    }

    public final void appendFrom(CharBuffer source)
    {
        int ln = source.remaining();
        SystemArray.copyArray(SystemArray.wrapVector(source.buffer), source.position, SystemArray.wrapVector(buffer), position, ln);
        // The source is left at its limit, so it reports no characters
        // remaining.
        source.position = source.limit;
        position += ln;
    }

    public final void appendChars(char[] buff, int offset, int count)
    {
        SystemArray.copyArray(SystemArray.wrapVector(buff), offset, SystemArray.wrapVector(buffer), position, count);
        position += count;
    }

    private CharBuffer(int capacity)
    {
        this.capacity = capacity;
        // The limit starts equal to the capacity, so a new buffer reports its whole capacity as
        // remaining.
        this.limit = capacity;
        this.buffer = new char[capacity];
        this.position = 0;
    }

    @Override
    public final int length()
    {
        return remaining();
    }

    public final int getLimit()
    {
        return limit;
    }

    // Shifts the remaining characters one place back and shrinks the buffer by one.
    public final void compact()
    {
        int ln = remaining();
        char[] copy = new char[ln];
        SystemArray.copyArray(SystemArray.wrapVector(buffer), getPosition(), SystemArray.wrapVector(copy), 0, ln);
        // The position steps back before the second copy so the characters land one place earlier;
        // the position must be at least 1 here.
        position--;
        SystemArray.copyArray(SystemArray.wrapVector(copy), 0, SystemArray.wrapVector(buffer), getPosition(), ln);
        limit--;
        capacity--;
    }

    public final boolean hasRemaining()
    {
        return remaining() > 0;
    }

    /**
     * The position ends at pos + 1, not where it was before the call.
     */
    public final void writeAt(int pos, char c)
    {
        position = pos;
        write(c);
    }

    public final char readAt(int pos)
    {
        position = pos;
        return read();
    }

    public final int remaining()
    {
        // This can be negative if setPosition moved the position past the limit.
        return limit - getPosition();
    }
}
