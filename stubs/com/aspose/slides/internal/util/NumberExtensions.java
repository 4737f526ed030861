package com.aspose.slides.internal.util;

/**
 * Stand-in for the library's number conversion helper (not in the tree): written from its callers under com/aspose.
 * The same helper as TypeUtil (a value and the .NET type code of its source type), whose static members its callers
 * reach through this name.
 */
public final class NumberExtensions extends TypeUtil
{
    private NumberExtensions()
    {
    }
}
