package com.aspose.slides.internal.runtime;

/** Stand-in for the library's Use helper (not in the tree): written from its callers under com/aspose. */
public final class Use
{
}
