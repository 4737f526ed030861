package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's enum name helper (not in the tree): written from its callers under com/aspose. Enum values
 * are numbers; their names come from the enum's registration in EnumHelper.
 */
public final class EnumUtil
{
    private EnumUtil()
    {
    }

    private static long number(Object value)
    {
        return value instanceof Character ? ((Character) value).charValue() : ((Number) value).longValue();
    }

    /** The member name of value (a flags value lists its members), or the number when no member has it. */
    public static String getName(Class<?> enumClass, Object value)
    {
        return EnumHelper.toString(enumClass, number(value));
    }}
