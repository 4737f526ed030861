package com.aspose.slides.internal.fontdata;

/** Stand-in for the library's KernPair (internal.fontdata, not in the tree): written from its callers under com/aspose. */
public class KernPair {
    public String getFirst() {
        throw new UnsupportedOperationException("KernPair.getFirst is not available here");
    }

    public String getSecond() {
        throw new UnsupportedOperationException("KernPair.getSecond is not available here");
    }

    public int getKerning() {
        throw new UnsupportedOperationException("KernPair.getKerning is not available here");
    }
}
