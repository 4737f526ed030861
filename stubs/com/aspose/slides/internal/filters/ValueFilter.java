package com.aspose.slides.internal.filters;

import com.aspose.slides.internal.matching.MatchContext;

/** Stand-in for the library's image/codec helper ValueFilter (not in the tree): written from its callers under com/aspose. */
public class ValueFilter
{
    public boolean matches(MatchContext context) { throw new UnsupportedOperationException("ValueFilter.matches is not available here"); }
}
