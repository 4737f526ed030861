package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's enum name helper (not in the tree): written from its callers under com/aspose. Enum values
 * are numbers; their names come from the enum's registration in EnumHelper.
 */
public final class EnumUtils
{
    private EnumUtils()
    {
    }

    private static long number(Object value)
    {
        return value instanceof Character ? ((Character) value).charValue() : ((Number) value).longValue();
    }

    public static boolean isDefined(ClrType enumType, Object value)
    {
        return EnumHelper.isDefined(enumType, value);
    }
}
