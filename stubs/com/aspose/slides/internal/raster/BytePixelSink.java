package com.aspose.slides.internal.raster;

/** Stand-in for the library's image/codec helper BytePixelSink (not in the tree): written from its callers under com/aspose. */
public class BytePixelSink
{
    public byte[] getBytes() { throw new UnsupportedOperationException("BytePixelSink.getBytes is not available here"); }
}
