package com.aspose.slides.internal.font6;

/** Stand-in for the library's GlyphOutlineContext (internal.font6, not in the tree): written from its callers under com/aspose. */
public class GlyphOutlineContext {
    public GlyphOutlineContext(com.aspose.slides.internal.font6.CharStringInterpreter arg0, com.aspose.slides.internal.font6.Type1Font arg1, com.aspose.slides.internal.font6.ShapeGroupMetrics arg2) {
    }
}
