package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's hash helper (not in the tree): written from its callers under com/aspose. The hash of a
 * value as HashHelper gives it.
 */
public final class HashUtil extends HashHelper
{
    private HashUtil()
    {
    }

    public static int hashOf(Object value)
    {
        return hash(value);
    }
}
