package com.aspose.slides.internal.filters;

/** Stand-in for the library's image/codec helper NodeFilters (not in the tree): written from its callers under com/aspose. */
public class NodeFilters
{
}
