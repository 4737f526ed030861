package com.aspose.slides.internal.imageutil;

import com.aspose.slides.internal.blob.StreamUtils;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;

/**
 * Stand-in for the library's stream buffering helpers (not in the tree): written from PresentationInfo,
 * which reads a presentation's first bytes and then seeks back.
 */
public final class StreamReaders {
    private StreamReaders() {
    }

    /** The stream itself when it can seek, else a memory copy of the rest of it. */
    public static Stream bufferedForRead(Stream stream) {
        return stream.canSeek() ? stream : bufferedCopy(stream);
    }

    /** A memory copy of the rest of the stream, at its start. */
    public static Stream bufferedCopy(Stream stream) {
        ByteBufferStream copy = StreamUtils.toMemoryStream(stream);
        copy.setPosition(0);
        return copy;
    }
}
