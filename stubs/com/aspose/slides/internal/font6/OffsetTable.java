package com.aspose.slides.internal.font6;

/** Stand-in for the library's OffsetTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class OffsetTable {
    private byte[] data;

    public void setData(byte[] arg0) {
        data = arg0;
    }

    private int count;

    public void setCount(int arg0) {
        count = arg0;
    }

    private byte flags;

    public void setFlags(byte arg0) {
        flags = arg0;
    }

    private int[] offsets;

    public void setOffsets(int[] arg0) {
        offsets = arg0;
    }
}
