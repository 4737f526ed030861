package com.aspose.slides.internal.fileio;

/** Stand-in for the library's stream write task (not in the tree): the write half beside the tree's StreamReadTask. */
class StreamWriteTask extends Stream.WriteAsyncResult {
    final Stream stream;

    StreamWriteTask(Stream stream) {
        stream.super();
        this.stream = stream;
    }

    @Override
    public void writeBytes(byte[] buffer, int offset, int count) {
        stream.write(buffer, offset, count);
    }
}
