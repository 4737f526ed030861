package com.aspose.slides.internal.font6;

/** Stand-in for the library's KernPairs (internal.font6, not in the tree): written from its callers under com/aspose. */
public class KernPairs extends com.aspose.slides.internal.font6.ParserCore {
    public Object getPairs() {
        throw new UnsupportedOperationException("KernPairs.getPairs is not available here");
    }

    public Object getTrackKern() {
        throw new UnsupportedOperationException("KernPairs.getTrackKern is not available here");
    }

    public KernPairs(com.aspose.slides.internal.font6.FontState arg0, com.aspose.slides.internal.font6.FontMetricsWriter arg1) {
    }
}
