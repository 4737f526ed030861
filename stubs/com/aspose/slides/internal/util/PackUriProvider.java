package com.aspose.slides.internal.util;

/** Stand-in for the library's PackUriProvider helper (not in the tree): written from its callers under com/aspose. */
public final class PackUriProvider
{
}
