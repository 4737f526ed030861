package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's object helper (Object.ReferenceEquals, Equals, GetType) (not in the tree): written from its callers under com/aspose. The same
 * helper as TypeHelper, whose static members its callers reach through this name.
 */
public final class ObjectUtils extends TypeHelper
{
    private ObjectUtils()
    {
    }

    public static boolean isNull(Object obj)
    {
        return obj == null;
    }

    /** The hash of a value (an array hashes its elements); comparer, when given, is not used here. */
    public static int getHashCode(Object obj, Object comparer)
    {
        if (obj == null)
        {
            return 0;
        }
        return obj.getClass().isArray() ? java.util.Arrays.deepHashCode(new Object[] {obj}) : obj.hashCode();
    }
}
