package com.aspose.slides.internal.compression;

import com.aspose.slides.internal.fileio.ByteBufferStream;

/** Stand-in for the library's image/codec helper CompressionStream (not in the tree): written from its callers under com/aspose. */
public class CompressionStream
{
    public CompressionStream(ByteBufferStream arg0, int arg1, boolean arg2, boolean arg3) {}
    public void flush() { throw new UnsupportedOperationException("CompressionStream.flush is not available here"); }
    public void dispose() { throw new UnsupportedOperationException("CompressionStream.dispose is not available here"); }
    public void write(byte[] arg0, int arg1, int arg2) { throw new UnsupportedOperationException("CompressionStream.write is not available here"); }
}
