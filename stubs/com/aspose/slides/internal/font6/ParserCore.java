package com.aspose.slides.internal.font6;

/** Stand-in for the library's ParserCore (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ParserCore {
    public ParserCore() {
    }

    public ParserCore(com.aspose.slides.internal.font6.ParserCore arg0, byte[] arg1) {
    }

    protected void processByte(int octet) {
    }

    protected boolean findStart(int octet, byte[][] head, int[] skip) {
        throw new UnsupportedOperationException("ParserCore.findStart is not available here");
    }

    protected byte[] findEnd(int octet, int[] skip) {
        throw new UnsupportedOperationException("ParserCore.findEnd is not available here");
    }

    protected void complete() {
    }

    public void reset() {
    }

    public void parseAt(int start, int[] length) {
    }

    public byte[] data;

    private boolean nested;

    public void setNested(boolean arg0) {
        nested = arg0;
    }
}
