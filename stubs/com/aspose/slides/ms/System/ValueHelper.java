package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's value helper (not in the tree): written from its callers under com/aspose. The hash of a
 * value as HashHelper gives it, and an enum value boxed for formatting.
 */
public final class ValueHelper extends HashHelper
{
    private ValueHelper()
    {
    }

    /** The member name of value, or the number when no member has it. */
    public static Object toEnum(Class<?> enumClass, Object value)
    {
        return EnumHelper.toString(enumClass, ((Number) value).longValue());
    }
}
