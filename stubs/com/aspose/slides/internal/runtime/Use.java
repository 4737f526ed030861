package com.aspose.slides.internal.runtime;

import com.aspose.slides.internal.util.TypeUtil;

/**
 * Stand-in for the library's type-and-cast helper (not in the tree): written from its callers under com/aspose. The same
 * helper as TypeUtil, whose static members its callers reach through this name.
 */
public final class Use extends TypeUtil
{
    private Use()
    {
    }

    public static boolean typeof(Object obj, Class<?> type)
    {
        return isInstance(obj, type);
    }
}
