package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET enum value formatter ValueFormatter (not in the tree): written from its callers under com/aspose. */
public final class ValueFormatter {
    private ValueFormatter() {
    }

    /** The name of an enum value (the value itself when it has none). */
    public static String format(Class<?> enumClass, long value) {
        return EnumHelper.toString(enumClass, value);
    }
}
