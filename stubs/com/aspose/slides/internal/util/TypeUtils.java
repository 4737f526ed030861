package com.aspose.slides.internal.util;

/**
 * Stand-in for the library's type-and-cast helper (not in the tree): written from its callers under com/aspose. The same
 * helper as TypeUtil, whose static members its callers reach through this name.
 */
public final class TypeUtils extends TypeUtil
{
    private TypeUtils()
    {
    }
}
