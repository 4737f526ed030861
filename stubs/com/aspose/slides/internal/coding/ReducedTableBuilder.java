package com.aspose.slides.internal.coding;

import com.aspose.slides.internal.truetype.FontData;

/** Stand-in for the library's image/codec helper ReducedTableBuilder (not in the tree): written from its callers under com/aspose. */
public class ReducedTableBuilder
{
    public Object build(FontData arg0) { throw new UnsupportedOperationException("ReducedTableBuilder.build is not available here"); }
}
