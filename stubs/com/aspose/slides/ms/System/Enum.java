package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's enum name helper (not in the tree): written from its callers under com/aspose. Enum values
 * are numbers; their names come from the enum's registration in EnumHelper.
 * Beware: inside package ms.System this name hides java.lang.Enum.
 */
public final class Enum
{
    private Enum()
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
    }

    /** The member name of value (a flags value lists its members), or the number when no member has it. */
    public static String toString(Class<?> enumClass, Object value)
    {
        return EnumHelper.toString(enumClass, number(value));
    }
    /** The registration of a plain (not flags) enum: its class, the class of its numbers and its named constants. */
    public static class SimpleEnum extends EnumHelper.PlainEnumInfo
    {
        @SuppressWarnings("unchecked")
        public SimpleEnum(Class<?> enumType, Class<?> valueType)
        {
            super((Class<? extends EnumHelper>) enumType, (Class<? extends Number>) valueType);
        }
    }
}
