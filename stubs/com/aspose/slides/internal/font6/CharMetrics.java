package com.aspose.slides.internal.font6;

/** Stand-in for the library's CharMetrics (internal.font6, not in the tree): written from its callers under com/aspose. */
public class CharMetrics extends com.aspose.slides.internal.font6.ParserCore {
    public CharMetrics() {
    }

    public ShapeGroupMetrics getMetrics() {
        throw new UnsupportedOperationException("CharMetrics.getMetrics is not available here");
    }

    public CharMetrics(com.aspose.slides.internal.font6.FontState arg0, com.aspose.slides.internal.font6.FontMetricsWriter arg1) {
    }
}
