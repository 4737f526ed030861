package com.aspose.slides.internal.font6;

/** Stand-in for the library's KerningTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class KerningTable {
    public void tryGetValue(int arg0, com.aspose.slides.Collections.Generic.Dictionary[] arg1) {
        throw new UnsupportedOperationException("KerningTable.tryGetValue is not available here");
    }

    public void put(int arg0, com.aspose.slides.internal.font6.KerningMetric arg1) {
        throw new UnsupportedOperationException("KerningTable.put is not available here");
    }
}
