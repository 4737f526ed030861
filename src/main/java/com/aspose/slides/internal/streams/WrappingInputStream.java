/*
 * Wraps a java.io.InputStream as a ByteBufferStream, keeps the source for getSource, and registers
 * itself through StreamHelper.attach when constructed.
 */
package com.aspose.slides.internal.streams;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.streamutil.StreamHelper;

import java.io.InputStream;

public class WrappingInputStream extends ByteBufferStream
{
    InputStream source;

    public InputStream getSource()
    {
        return source;
    }

    public WrappingInputStream(InputStream stream)
    {
        source = stream;

        StreamHelper.attach(stream, this);
    }

    @Override public void close()
    {
        try
        {
            source.close();
        }
        catch (java.io.IOException src)
        {
            throw new com.aspose.slides.exceptions.IOException("An I/O error occurs on closing stream", src);
        }
        finally
        {
            // Runs even when closing the source fails, so this stream is still closed and the
            // failure is rethrown as the library's IOException.
            super.close();
        }
    }
}
