package com.aspose.slides.internal.filters;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.pdfname.FilterChain;

/** Stand-in for the library's image/codec helper Filter (not in the tree): written from its callers under com/aspose. */
public class Filter
{
    public FilterResult apply(Stream arg0, Stream arg1, FilterChain arg2, int arg3) { throw new UnsupportedOperationException("Filter.apply is not available here"); }
}
