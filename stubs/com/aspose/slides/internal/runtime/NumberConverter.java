package com.aspose.slides.internal.runtime;

/** Stand-in for the library's NumberConverter helper (not in the tree): written from its callers under com/aspose. */
public final class NumberConverter
{
}
