/*
 * Read operation created by Stream.beginRead; its readBytes performs the owning stream's
 * synchronous read.
 */
package com.aspose.slides.internal.fileio;

class StreamReadTask extends Stream.ReadAsyncResult {
    final Stream stream;

    StreamReadTask(Stream stream) {
        stream.super();
        this.stream = stream;
    }

    @Override
    public int readBytes(byte[] buffer, int offset, int count) {
        return stream.read(buffer, offset, count);
    }
}
