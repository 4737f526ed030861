package com.aspose.slides.internal.streams;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.IDisposable;

/** Stand-in for the library's stream byte reader (not in the tree): written from FontCache; readAll gives the rest of a stream's bytes. */
public class StreamBytesReader implements IDisposable {
    private ByteBufferStream buffer = new ByteBufferStream();

    public static StreamBytesReader create() {
        return new StreamBytesReader();
    }

    public byte[] readAll(Stream stream) {
        buffer.setLength(0);
        byte[] chunk = new byte[8192];
        int n;
        while ((n = stream.read(chunk, 0, chunk.length)) > 0) buffer.write(chunk, 0, n);
        return buffer.toArray();
    }

    @Override
    public void dispose() {
        buffer.close();
    }
}
