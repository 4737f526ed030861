package com.aspose.slides.internal.font6;

/** Stand-in for the library's GlyphOutlineContext (internal.font6, not in the tree): written from its callers under com/aspose. */
public class GlyphOutlineContext extends com.aspose.slides.internal.font6.CharStringEngine {
    public GlyphOutlineContext(com.aspose.slides.internal.font6.CharStringInterpreter arg0, com.aspose.slides.internal.font6.Type1Font arg1, com.aspose.slides.internal.font6.ShapeGroupMetrics arg2) {
        super(arg0);
    }

    @Override
    public void readKey(String keyword) {
        throw new UnsupportedOperationException("Type 1 glyph outlines are not available here");
    }
}
