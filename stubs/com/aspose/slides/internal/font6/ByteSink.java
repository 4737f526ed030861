package com.aspose.slides.internal.font6;

/** Stand-in for the library's ByteSink (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ByteSink {
    public ByteSink() {
    }

    public ByteSink(int capacity) {
    }

    public int getLength() {
        throw new UnsupportedOperationException("ByteSink.getLength is not available here");
    }

    public com.aspose.slides.internal.fileio.Stream getBuffer() {
        throw new UnsupportedOperationException("ByteSink.getBuffer is not available here");
    }

    public void append(Object arg0) {
        throw new UnsupportedOperationException("ByteSink.append is not available here");
    }
}
