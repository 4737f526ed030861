package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's enum name helper (not in the tree): written from its callers under com/aspose. Enum values
 * are numbers; their names come from the enum's registration in EnumHelper.
 */
public final class EnumBoxing
{
    private EnumBoxing()
    {
    }

    private static long number(Object value)
    {
        return value instanceof Character ? ((Character) value).charValue() : ((Number) value).longValue();
    }

    /** An enum value boxed for formatting: its member name, or the number when no member has it. */
    public static Object box(Class<?> enumClass, Object value)
    {
        return EnumHelper.toString(enumClass, number(value));
    }
}
