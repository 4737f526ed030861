package com.aspose.slides.internal.font6;

/** Stand-in for the library's CffTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class CffTable {
    public CffTable(com.aspose.slides.internal.font6.TableNode arg0, long arg1, long arg2, long arg3) {
    }

    public boolean getData() {
        throw new UnsupportedOperationException("CffTable.getData is not available here");
    }
}
