package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper StreamSink (not in the tree): written from its callers under com/aspose. */
public interface StreamSink
{
    void step();
    void step(int count);
    void write(byte[] data, int length);
}
