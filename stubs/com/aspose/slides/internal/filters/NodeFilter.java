package com.aspose.slides.internal.filters;

/** Stand-in for the library's image/codec helper NodeFilter (not in the tree): written from its callers under com/aspose. */
public class NodeFilter
{
}
