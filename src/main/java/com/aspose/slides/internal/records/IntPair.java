/*
 * Holds two ints and packs them into one long.
 */
package com.aspose.slides.internal.records;

public class IntPair
{
    private int first;
    private int second;

    public IntPair(int x, int y)
    {
        first = x;
        second = y;
    }

    public int getFirst()
    {
        return first;
    }

    public long toLong()
    {
        // first is masked so that a negative value leaves the high word alone: (-1, 1) gives
        // 0x1FFFFFFFF.
        return ((long) (getSecond())) << 32 | (((long)getFirst()) & 0xFFFFFFFFL);
    }

    public int getSecond()
    {
        return second;
    }

}
