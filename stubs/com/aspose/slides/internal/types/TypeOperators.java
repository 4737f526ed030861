package com.aspose.slides.internal.types;

/** Stand-in for the library's TypeOperators helper (not in the tree): written from its callers under com/aspose. */
public final class TypeOperators
{
}
