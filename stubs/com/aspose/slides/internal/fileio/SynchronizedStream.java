/*
 * The lock is this wrapper's own monitor, so code that uses the inner stream directly rather than
 * through the wrapper is not serialised with these calls.
 */
package com.aspose.slides.internal.fileio;

/** Stand-in for the library's synchronized stream wrapper (not in the tree): every call on the inner stream under one lock. */
class SynchronizedStream extends Stream {
    private final Stream inner;

    SynchronizedStream(Stream inner) {
        if (inner == null) throw new com.aspose.slides.exceptions.ArgumentNullException("stream");
        this.inner = inner;
    }

    @Override
    public synchronized boolean canRead() {
        return inner.canRead();
    }

    @Override
    public synchronized boolean canSeek() {
        return inner.canSeek();
    }

    @Override
    public synchronized boolean canWrite() {
        return inner.canWrite();
    }

    @Override
    public synchronized void close() {
        inner.close();
    }

    @Override
    public synchronized void flush() {
        inner.flush();
    }

    @Override
    public synchronized long getLength() {
        return inner.getLength();
    }

    @Override
    public synchronized long getPosition() {
        return inner.getPosition();
    }

    @Override
    public synchronized void setPosition(long value) {
        inner.setPosition(value);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int count) {
        return inner.read(buffer, offset, count);
    }

    @Override
    public synchronized int readByte() {
        return inner.readByte();
    }

    @Override
    public synchronized long seek(long offset, int origin) {
        return inner.seek(offset, origin);
    }

    @Override
    public synchronized void setLength(long value) {
        inner.setLength(value);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int count) {
        inner.write(buffer, offset, count);
    }

    @Override
    public synchronized void writeByte(byte value) {
        inner.writeByte(value);
    }
}
