package com.aspose.slides.internal.handlers;

import com.aspose.slides.internal.blob.BlobHandler;
import com.aspose.slides.internal.blob.StreamUtils;
import com.aspose.slides.internal.fileio.Stream;

/**
 * Stand-in for the library's blob over a seekable stream (not in the tree): written from BlobManager.
 * The data stays in the caller's stream, which this handler neither copies nor disposes.
 */
public class SeekableStreamHandler implements BlobHandler {
    private final Stream stream;

    public SeekableStreamHandler(Stream stream) {
        this.stream = stream;
    }

    @Override
    public byte[] toBytes() {
        long position = stream.getPosition();
        try {
            stream.setPosition(0);
            return StreamUtils.toByteArray(stream);
        } finally {
            stream.setPosition(position);
        }
    }

    @Override
    public long getSize() {
        return stream.getLength();
    }

    /** The stream itself, at its start. */
    @Override
    public Stream getStream() {
        stream.setPosition(0);
        return stream;
    }

    @Override
    public void dispose() {
    }
}
