package com.aspose.slides.internal.filters;

/** Stand-in for the library's image/codec helper FilterContext (not in the tree): written from its callers under com/aspose. */
public class FilterContext
{
    public Object getFilterBounds() { throw new UnsupportedOperationException("FilterContext.getFilterBounds is not available here"); }
}
