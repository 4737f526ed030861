package com.aspose.slides.internal.filters;

import com.aspose.slides.internal.pdfname.MapValue;

/** Stand-in for the library's image/codec helper FilterResult (not in the tree): written from its callers under com/aspose. */
public class FilterResult
{
    public MapValue getDictionary() { throw new UnsupportedOperationException("FilterResult.getDictionary is not available here"); }

    public static FilterResult empty() { throw new UnsupportedOperationException("FilterResult.empty is not available here"); }
}
