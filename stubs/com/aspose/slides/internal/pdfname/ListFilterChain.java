package com.aspose.slides.internal.pdfname;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the content stream made of an array of streams (not in the tree): written from its caller ContentStream2. */
public class ListFilterChain extends FilterChain
{
    public ListFilterChain(ListValue streams) { super(join(streams)); }

    private static Stream join(ListValue streams) { throw new UnsupportedOperationException("ListFilterChain is not available here"); }
}
