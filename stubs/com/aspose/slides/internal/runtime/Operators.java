package com.aspose.slides.internal.runtime;

import com.aspose.slides.internal.util.TypeUtil;

/**
 * Stand-in for the library's operator helper (casts, conversions, type checks) (not in the tree): written from its callers under com/aspose. The same
 * helper as TypeUtil, whose static members its callers reach through this name.
 */
public final class Operators extends TypeUtil
{
    private Operators()
    {
    }

    /** Object.ReferenceEquals. */
    public static boolean referenceEquals(Object a, Object b)
    {
        return a == b;
    }

    /** Object.Equals(a, b): both null, or a.equals(b). */
    public static boolean equals(Object a, Object b)
    {
        return a == b || a != null && a.equals(b);
    }

    /** The run-time type of obj (null for null), one instance per class. */
    public static com.aspose.slides.ms.System.ClrType getTypeIdentity(Object obj)
    {
        return obj == null ? null : com.aspose.slides.ms.System.ClrType.of(obj.getClass());
    }

    /** A cast to int of a value of the source type that code names (see TypeUtil). */
    public static int toScaledInt(Object value, int code)
    {
        return convertToInt(value, code);
    }

    public static int cast(Object value, int code)
    {
        return convertToInt(value, code);
    }
}
