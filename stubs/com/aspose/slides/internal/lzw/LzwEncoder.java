package com.aspose.slides.internal.lzw;

/** Stand-in for the library's image/codec helper LzwEncoder (not in the tree): written from its callers under com/aspose. */
public class LzwEncoder
{
    public LzwEncoder(Object arg0, int arg1) {}
    public void start() { throw new UnsupportedOperationException("LzwEncoder.start is not available here"); }
    public void writeBytes(byte[] arg0, int arg1) { throw new UnsupportedOperationException("LzwEncoder.writeBytes is not available here"); }
    public void setBlockSize(int arg0) { throw new UnsupportedOperationException("LzwEncoder.setBlockSize is not available here"); }
}
