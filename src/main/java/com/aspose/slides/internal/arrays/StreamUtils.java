/*
 * Copies a readable stream into a writable one in fixed-size chunks, and collects a whole stream
 * into a byte array through an in-memory buffer stream.
 */
package com.aspose.slides.internal.arrays;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;

public class StreamUtils
{
    public static void copyStream(Stream source, Stream destination, int bufsize)
    {
        Debug.assertTrue(source != null);
        Debug.assertTrue(source.canRead());
        Debug.assertTrue(destination != null);
        Debug.assertTrue(destination.canWrite());

        // Seeks to offset 0 before reading, so the copy starts at the beginning whatever the
        // source's position.
        source.seek(0, 0);
        byte[] buffer = new byte[bufsize];
        int e;
        // Only the e bytes actually read are written, and a read of 0 or less ends the loop.
        while((e = source.read(buffer, 0, bufsize)) > 0)
            destination.write(buffer, 0, e);
    }

    public static byte[] readAllBytes(Stream source)
    {
        Debug.assertTrue(source != null);
        Debug.assertTrue(source.canRead());

        ByteBufferStream out = new ByteBufferStream();
        try
        {
            copyStream(source, out, 16 * 1024);
            return out.toArray();
        }
        finally
        {
            out.dispose();
        }
    }
}
