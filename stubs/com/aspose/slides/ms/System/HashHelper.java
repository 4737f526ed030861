package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's hash helper (not in the tree): written from its callers under com/aspose. The hash codes
 * of values as .NET gives them for its value types (a bool hashes to 1 or 0, a number to its own bits).
 */
public class HashHelper
{
    protected HashHelper()
    {
    }

    public static int hash(Object value)
    {
        if (value instanceof Boolean)
        {
            return getBooleanHash((Boolean) value);
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte)
        {
            return ((Number) value).intValue();
        }
        if (value instanceof Long)
        {
            long v = (Long) value;
            return (int) v ^ (int) (v >> 32);
        }
        return value == null ? 0 : value.hashCode();
    }

    public static int getBooleanHash(boolean value)
    {
        return value ? 1 : 0;
    }

    public static int getIntHash(int value)
    {
        return value;
    }

    public static int hashInt(int value)
    {
        return value;
    }

    public static int hashShort(short value)
    {
        return (value & 0xFFFF) | (value << 16);
    }

    public static int hashByte(byte value)
    {
        return value & 0xFF;
    }
}
