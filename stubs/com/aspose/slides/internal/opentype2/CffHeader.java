/*
 * Keeps a CFF header's values, of which only the two offsets can be read back.
 */
package com.aspose.slides.internal.opentype2;

/** Stand-in for the library's CffHeader (internal.opentype2, not in the tree): written from its callers under com/aspose. */
public class CffHeader {
    public long getEndOffset() {
        return endOffset;
    }

    private long startOffset;

    public void setStartOffset(long arg0) {
        startOffset = arg0;
    }

    public long getStartOffset() {
        return startOffset;
    }

    private byte major;

    public void setMajor(byte arg0) {
        major = arg0;
    }

    private byte minor;

    public void setMinor(byte arg0) {
        minor = arg0;
    }

    private byte headerSize;

    public void setHeaderSize(byte arg0) {
        headerSize = arg0;
    }

    private byte offSize;

    public void setOffSize(byte arg0) {
        offSize = arg0;
    }

    private long endOffset;

    public void setEndOffset(long arg0) {
        endOffset = arg0;
    }
}
