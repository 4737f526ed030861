package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's object helper (Object.ReferenceEquals, Equals, GetType) (not in the tree): written from its callers under com/aspose. The same
 * helper as TypeHelper, whose static members its callers reach through this name.
 */
public final class TypeSlot extends TypeHelper
{
    private TypeSlot()
    {
    }
}
