package com.aspose.slides.internal.font6;

/** Stand-in for the library's GlyphEntry (internal.font6, not in the tree): written from its callers under com/aspose. */
public class GlyphEntry {
    public ShapeGroupMetrics getMetrics() {
        throw new UnsupportedOperationException("GlyphEntry.getMetrics is not available here");
    }

    public ShapeGroupMetrics getData() {
        throw new UnsupportedOperationException("GlyphEntry.getData is not available here");
    }

    public ExecutionState getState() {
        throw new UnsupportedOperationException("GlyphEntry.getState is not available here");
    }
}
