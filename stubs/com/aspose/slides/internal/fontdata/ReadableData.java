package com.aspose.slides.internal.fontdata;

/** Stand-in for the library's ReadableData (internal.fontdata, not in the tree): written from its callers under com/aspose. */
public class ReadableData {
    public short readShort(int offset) {
        throw new UnsupportedOperationException("ReadableData.readShort is not available here");
    }
}
