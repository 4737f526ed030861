/*
 * Holds CFF header fields that callers set; only the offset and name index can be read back.
 */
package com.aspose.slides.internal.opentype;

/** Stand-in for the library's CffHeader (internal.opentype, not in the tree): written from its callers under com/aspose. */
public class CffHeader {
    private byte nameIndex;

    public byte getNameIndex() {
        return nameIndex;
    }

    private long offset;

    public void setOffset(long arg0) {
        offset = arg0;
    }

    public long getOffset() {
        return offset;
    }

    private byte offSize;

    public void setOffSize(byte arg0) {
        offSize = arg0;
    }

    public void setNameIndex(byte arg0) {
        nameIndex = arg0;
    }

    private byte topDictIndex;

    public void setTopDictIndex(byte arg0) {
        topDictIndex = arg0;
    }

    private byte stringIndex;

    public void setStringIndex(byte arg0) {
        stringIndex = arg0;
    }

    private long headerSize;

    public void setHeaderSize(long arg0) {
        headerSize = arg0;
    }
}
