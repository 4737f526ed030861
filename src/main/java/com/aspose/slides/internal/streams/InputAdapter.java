/*
 * Exposes a library Stream as a java.io.InputStream by forwarding reads, skip and close to it.
 */
package com.aspose.slides.internal.streams;

import com.aspose.slides.internal.fileio.Stream;

import java.io.InputStream;

public final class InputAdapter extends InputStream
{
    Stream source;

    public InputAdapter(Stream source)
    {
        this.source = source;
    }

    public Stream getSource() { return source;  }

    @Override
    public int available()
    {
        return (int)(source.getLength() - source.getPosition());
    }

    @Override
    public int read()
    {
        return source.readByte();
    }

    @Override
    public long skip(long count)
    {
        // The return value is the distance actually moved, taken from the position before and
        // after the seek.
        final long p = source.getPosition();
        // seek relative to the current position
        return source.seek(count, 1) - p;
    }

    @Override
    public int read(byte[] b, int off, int len)
    {
        // A zero-length request returns 0 before reading, so it is not mistaken for end of stream.
        if (len == 0) return 0;

        int n = source.read(b, off, len);
        // A zero count from the Stream is reported as -1, the InputStream end-of-stream value.
        return n == 0 ? -1 : n;
    }

    @Override
    public void close()
    {
        source.close();
    }
}
