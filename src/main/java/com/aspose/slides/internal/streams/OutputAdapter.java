/*
 * Exposes a library Stream as a java.io.OutputStream by forwarding byte writes, range writes and
 * close straight to the target.
 */
package com.aspose.slides.internal.streams;

import com.aspose.slides.internal.fileio.Stream;

import java.io.OutputStream;

public final class OutputAdapter extends OutputStream
{
    Stream target;

    public OutputAdapter(Stream target)
    {
        this.target = target;
    }

    @Override
    public void write(int b)
    {
        // The cast keeps only the low 8 bits of b.
        target.writeByte((byte)b);
    }

    @Override
    public void write(byte[] b, int off, int len)
    {
        target.write(b, off, len);
    }

    @Override
    public void close()
    {
        target.close();
    }
}
