package com.aspose.slides.internal.font6;

/** Stand-in for the library's GlyphMetric (internal.font6, not in the tree): written from its callers under com/aspose. */
public class GlyphMetric {
    public double advance;

    public FontTable bounds;
}
