package com.aspose.slides.internal.font2;

/** Stand-in for the library's HeadTable (internal.font2, not in the tree): written from its callers under com/aspose. */
public class HeadTable {
    public static Object HeadTableBuilder;

    private boolean hdmxPresent;

    public void setHdmxPresent(boolean arg0) {
        hdmxPresent = arg0;
    }

    public Object getUnitsPerEm() {
        throw new UnsupportedOperationException("HeadTable.getUnitsPerEm is not available here");
    }

    public Object entry;
}
