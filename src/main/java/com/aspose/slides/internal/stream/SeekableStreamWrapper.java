/*
 * Forwards reads, writes, seeks and the other stream members unchanged to a stream that must
 * support seeking, giving callers a separate Stream object over it. The seekability check happens
 * once, in the constructor; afterwards canSeek and the other members report whatever the wrapped
 * stream answers. getBaseStream exposes the wrapped stream, and isDisposed reports whether dispose
 * has run on this wrapper.
 */
package com.aspose.slides.internal.stream;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.fileio.Stream;

public class SeekableStreamWrapper extends Stream {
    private boolean disposed;
    private final Stream baseStream;

    public SeekableStreamWrapper(Stream sourceStream) {
        if (sourceStream == null)
            throw new ArgumentNullException("sourceStream");
        // Non-seekable streams are rejected here, so a wrapper always starts out over a stream
        // that can seek.
        if (!sourceStream.canSeek())
            throw new ArgumentException("Stream should be seekable", "sourceStream");

        this.baseStream = sourceStream;
    }

    @Override
    public boolean canRead() {
        return this.baseStream.canRead();
    }

    @Override
    public boolean canSeek() {
        return this.baseStream.canSeek();
    }

    @Override
    public boolean canWrite() {
        return this.baseStream.canWrite();
    }

    @Override
    protected void dispose(boolean disposing) {
        super.dispose(disposing);
        // The flag is set after the base class dispose and is read only through isDisposed; the
        // forwarding members do not consult it.
        this.disposed = true;
    }

    public final Stream getBaseStream() {
        return this.baseStream;
    }

    @Override
    public void flush() {
        this.baseStream.flush();
    }

    @Override
    public long getLength() {
        return this.baseStream.getLength();
    }

    @Override
    public long getPosition() {
        return this.baseStream.getPosition();
    }

    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        return this.baseStream.read(buffer, offset, count);
    }

    @Override
    public long seek(long offset, int origin) {
        return this.baseStream.seek(offset, origin);
    }

    @Override
    public void setLength(long value) {
        this.baseStream.setLength(value);
    }

    @Override
    public void setPosition(long value) {
        this.baseStream.setPosition(value);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        this.baseStream.write(buffer, offset, count);
    }
}
