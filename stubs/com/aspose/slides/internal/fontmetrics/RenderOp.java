package com.aspose.slides.internal.fontmetrics;

/** Stand-in for the library's RenderOp (internal.fontmetrics, not in the tree): written from its callers under com/aspose. */
public class RenderOp {
    public int step(int arg0, com.aspose.slides.internal.fontmetrics.FontLookup arg1) {
        throw new UnsupportedOperationException("RenderOp.step is not available here");
    }
}
