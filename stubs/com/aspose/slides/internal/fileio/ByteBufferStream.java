package com.aspose.slides.internal.fileio;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.ObjectDisposedException;

/**
 * Stand-in for the library's in-memory stream (not in the tree): written from its callers under com/aspose.
 * A growable byte buffer, or a window on a given array, that can be read, written and sought.
 */
public class ByteBufferStream extends Stream {
    private byte[] buffer;
    private final int origin;
    private int position;
    private int length;
    private int capacity;
    private final boolean expandable;
    private final boolean writable;
    private boolean open = true;

    public ByteBufferStream() {
        this(0);
    }

    public ByteBufferStream(int capacity) {
        if (capacity < 0) throw new ArgumentOutOfRangeException("capacity");
        buffer = new byte[capacity];
        this.capacity = capacity;
        origin = 0;
        expandable = true;
        writable = true;
    }

    public ByteBufferStream(byte[] buffer) {
        this(buffer, true);
    }

    public ByteBufferStream(byte[] buffer, boolean writable) {
        this(buffer, 0, buffer.length, writable);
    }

    public ByteBufferStream(byte[] buffer, int index, int count) {
        this(buffer, index, count, true);
    }

    public ByteBufferStream(byte[] buffer, int index, int count, boolean writable) {
        if (buffer == null) throw new ArgumentException("buffer");
        if (index < 0 || count < 0 || buffer.length - index < count) throw new ArgumentOutOfRangeException("index");
        this.buffer = buffer;
        origin = index;
        position = index;
        length = capacity = index + count;
        expandable = false;
        this.writable = writable;
    }

    private void ensureOpen() {
        if (!open) throw new ObjectDisposedException(null, "Cannot access a closed Stream.");
    }

    @Override
    public boolean canRead() {
        return open;
    }

    @Override
    public boolean canSeek() {
        return open;
    }

    @Override
    public boolean canWrite() {
        return open && writable;
    }

    @Override
    protected void dispose(boolean disposing) {
        open = false;
        super.dispose(disposing);
    }

    @Override
    public void flush() {
    }

    /** The whole underlying array (its used part ends at getLength() for a stream made without an array). */
    public byte[] getBuffer() {
        // Returns the array even for a stream made on a caller's array. There .NET's
        // MemoryStream.GetBuffer throws UnauthorizedAccessException unless the stream was made
        // publicly visible. For a window made with an index, the stream's bytes start at that
        // index in the array, not at 0.
        return buffer;
    }

    public int getCapacity() {
        ensureOpen();
        return capacity - origin;
    }

    public void setCapacity(int value) {
        ensureOpen();
        if (value < length - origin) throw new ArgumentOutOfRangeException("value");
        if (value + origin == capacity) return;
        if (!expandable) throw new com.aspose.slides.exceptions.NotSupportedException("Memory stream is not expandable.");
        buffer = java.util.Arrays.copyOf(buffer, value);
        capacity = value;
    }

    private void ensureCapacity(int value) {
        if (value > capacity) setCapacity(Math.max(value, Math.max(256, capacity * 2)));
    }

    @Override
    public long getLength() {
        ensureOpen();
        return length - origin;
    }

    @Override
    public long getPosition() {
        ensureOpen();
        return position - origin;
    }

    @Override
    public void setPosition(long value) {
        ensureOpen();
        if (value < 0 || value > Integer.MAX_VALUE) throw new ArgumentOutOfRangeException("value");
        position = origin + (int) value;
    }

    @Override
    public int read(byte[] dest, int offset, int count) {
        ensureOpen();
        if (dest == null) throw new ArgumentException("buffer");
        if (offset < 0 || count < 0 || dest.length - offset < count) throw new ArgumentOutOfRangeException("offset");
        int n = Math.min(length - position, count);
        if (n <= 0) return 0;
        System.arraycopy(buffer, position, dest, offset, n);
        position += n;
        return n;
    }

    @Override
    public int readByte() {
        ensureOpen();
        return position >= length ? -1 : buffer[position++] & 0xFF;
    }

    @Override
    public long seek(long offset, int loc) {
        ensureOpen();
        long base;
        switch (loc) {
            case 0: base = origin; break;
            case 1: base = position; break;
            case 2: base = length; break;
            default: throw new ArgumentException("Invalid seek origin.");
        }
        long p = base + offset;
        if (p < origin) throw new com.aspose.slides.exceptions.IOException("An attempt was made to move the position before the beginning of the stream.");
        position = (int) p;
        return position - origin;
    }

    @Override
    public void setLength(long value) {
        ensureOpen();
        if (!writable) throw new com.aspose.slides.exceptions.NotSupportedException("Stream does not support writing.");
        if (value < 0 || value > Integer.MAX_VALUE - origin) throw new ArgumentOutOfRangeException("value");
        int newLength = origin + (int) value;
        ensureCapacity(newLength);
        if (newLength > length) java.util.Arrays.fill(buffer, length, newLength, (byte) 0);
        length = newLength;
        if (position > newLength) position = newLength;
    }

    /** A copy of the stream's bytes, whatever the position. */
    public byte[] toArray() {
        return java.util.Arrays.copyOfRange(buffer, origin, length);
    }

    @Override
    public void write(byte[] src, int offset, int count) {
        ensureOpen();
        if (src == null) throw new ArgumentException("buffer");
        if (offset < 0 || count < 0 || src.length - offset < count) throw new ArgumentOutOfRangeException("offset");
        if (!writable) throw new com.aspose.slides.exceptions.NotSupportedException("Stream does not support writing.");
        int end = position + count;
        if (end > length) {
            ensureCapacity(end);
            if (position > length) java.util.Arrays.fill(buffer, length, position, (byte) 0);
            length = end;
        }
        System.arraycopy(src, offset, buffer, position, count);
        position = end;
    }

    @Override
    public void writeByte(byte value) {
        write(new byte[]{value}, 0, 1);
    }

    /** Writes the whole content of this stream to another stream. */
    public void writeTo(Stream stream) {
        ensureOpen();
        if (stream == null) throw new ArgumentException("stream");
        stream.write(buffer, origin, length - origin);
    }
}
