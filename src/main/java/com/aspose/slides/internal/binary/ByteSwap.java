/*
 * Reverses the byte order of 16- and 32-bit values. The work is done on zero-extended unsigned
 * forms and masked back afterward, so sign bits never spread during the shifts.
 */
package com.aspose.slides.internal.binary;

public class ByteSwap
{
    public static int reverseInt32(int x)
    {
        return (int)reverseInt64(x & 0xFFFFFFFFL);
    }
    
    /**
     * Uses only the low 32 bits and drops the upper half of the input. For example, 0x11223344
     * becomes 0x44332211.
     */
    public static long reverseInt64(long x)
    {
        x = x & 0xFFFFFFFFL;
        x = (x & 0xFF000000L & 0xFFFFFFFFL) >> 24 | (x & 0x00FF0000L & 0xFFFFFFFFL) >> 8 | (x & 0x000000FFL & 0xFFFFFFFFL) << 24 | (x & 0x0000FF00L & 0xFFFFFFFFL) << 8;
        x = x & 0xFFFFFFFFL;
        return x;
    }
    
    public static short reverseInt16(short x)
    {
        return (short)reverseUInt16(x & 0xFFFF);
    }
    
    public static int reverseUInt16(int x)
    {
        x = x & 0xFFFF;
        x = (x & 0xFF00) >> 8 | (x & 0x00FF) << 8;
        x = x & 0xFFFF;
        return x;
    }
}
