package com.aspose.slides.internal.font6;

/** Stand-in for the library's LocaTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class LocaTable {
    public LocaTable(com.aspose.slides.internal.font6.FontReader arg0, com.aspose.slides.internal.font6.TrueTypeFont arg1) {
    }

    public LocaTable(com.aspose.slides.internal.font6.TableNode arg0, long arg1, long arg2, long arg3) {
    }

    public Object getOffsets() {
        throw new UnsupportedOperationException("LocaTable.getOffsets is not available here");
    }
}
