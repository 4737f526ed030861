package com.aspose.slides.internal.fileio;

/** Stand-in for the library's memory stream under its second name (not in the tree): the same in-memory stream as ByteBufferStream. */
public class MemoryStream extends ByteBufferStream {
    public MemoryStream() {
    }

    public MemoryStream(int capacity) {
        super(capacity);
    }

    public MemoryStream(byte[] buffer) {
        super(buffer);
    }
}
