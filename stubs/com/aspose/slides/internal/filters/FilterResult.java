package com.aspose.slides.internal.filters;

/** Stand-in for the library's image/codec helper FilterResult (not in the tree): written from its callers under com/aspose. */
public class FilterResult
{
    public static FilterResult empty() { throw new UnsupportedOperationException("FilterResult.empty is not available here"); }
}
