package com.aspose.slides.internal.font6;

/** Stand-in for the library's HmtxTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class HmtxTable {
    public HmtxTable(com.aspose.slides.internal.font6.FontReader arg0, com.aspose.slides.internal.font6.TrueTypeFont arg1) {
    }

    public static class Entry {
    }

    public HmtxTable(com.aspose.slides.internal.font6.TableNode arg0, long arg1, long arg2, long arg3) {
    }
}
