/*
 * Reads a Stream in chunks of bufferSize bytes (4096 by default) until read returns 0.
 * copyBuffered writes each chunk to a destination stream. readChunks passes each chunk to a
 * handler that can stop the loop, and toMemoryStream and toByteArray build on readChunks to
 * collect the whole stream.
 */
package com.aspose.slides.internal.blob;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;

public class StreamUtils
{
    public static final long DEFAULT_BUFFER_SIZE = TypeUtil.castToLong(4096, 9);

    public static void copy(Stream source, Stream destination)
    {
        copyBuffered(source, destination, DEFAULT_BUFFER_SIZE);
    }

    public static ByteBufferStream toMemoryStream(Stream stream)
    {
        return toMemoryStream(stream, DEFAULT_BUFFER_SIZE);
    }

    public static void copyBuffered(
            final Stream source,
            final Stream destination,
            long bufferSize
    )
    {
        // bufferSize must be positive and fit in an int, because larger values are truncated by
        // the cast.
        int bufferSizeInt = (int) bufferSize;
        byte[] buffer = new byte[bufferSizeInt];
        while (true)
        {
            int readBytes = source.read(buffer, 0, bufferSizeInt);
            // Only a zero return counts as end of stream.
            if (readBytes == 0) break;

            destination.write(buffer, 0, readBytes);
        }
    }

    public static ByteBufferStream toMemoryStream(
            final Stream stream,
            long bufferSize
    )
    {
        final ByteBufferStream[] result = new ByteBufferStream[]{new ByteBufferStream(0)};
        // The handler always returns true, so the whole stream is read into the buffer stream.
        readChunks(stream, new ChunkHandler()
        {
            @Override
            public boolean processChunk(byte[] buffer, int read)
            {
                result[0].write(buffer, 0, read);
                return true;
            }
        }, bufferSize);
        return result[0];
    }

    public static boolean readChunks(
            final Stream source,
            final ChunkHandler handler,
            long bufferSize
    )
    {
        int bufferSizeInt = (int) bufferSize;
        byte[] buffer = new byte[bufferSizeInt];
        boolean finished = false;
        // stops when the handler declines a chunk or the stream is exhausted
        while (true)
        {
            int readBytes = source.read(buffer, 0, bufferSizeInt);

            // The handler is also called for the final zero-length read, so it must accept read
            // equal to 0. For example, a 5000-byte stream with a 4096-byte buffer gives calls with
            // 4096, 904 and 0 bytes.
            finished = !handler.processChunk(buffer, readBytes) || finished;
            if (readBytes == 0 || finished) break;
        }
        // Returns true when the stream ran out, and false when the handler stopped the loop early.
        return !finished;
    }

    public static byte[] toByteArray(Stream stream)
    {
        return toByteArray(stream, DEFAULT_BUFFER_SIZE);
    }

    public static byte[] toByteArray(Stream stream, long bufferSize)
    {
        return toMemoryStream(stream, bufferSize).toArray();
    }

    public static abstract class ChunkHandler extends Delegate
    {
        public abstract boolean processChunk(byte[] buffer, int read);
    }
}
