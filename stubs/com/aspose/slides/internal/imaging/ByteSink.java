package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper ByteSink (not in the tree): written from its callers under com/aspose. */
public interface ByteSink
{
    void writeBytes(byte[] arg0, int arg1);
    void consume(int arg0);
    void advance();
    int readBits(int prevBit);
    void flushRow();
    void writePixel(int off, int src);
    byte[] getData();
    void dispose();
}
