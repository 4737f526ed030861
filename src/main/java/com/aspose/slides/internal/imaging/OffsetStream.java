/*
 * Translates between its own coordinates and the base stream's by adding or subtracting
 * startPosition in position, length, seek and reset calls. Reads and writes go to the base stream
 * unchanged because both share one current position. Every public instance member except
 * unwrapStream first calls checkNotDisposed, and disposal goes through DisposableBase, which calls
 * onDispose at most once. readRange copies a window into a new array.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

// Positions and length are relative to the base stream's position at construction.
public class OffsetStream extends DisposableBase {
    private final Stream baseStream;
    private final boolean leaveOpen;
    /**
     * Holds the base position captured at construction. With 100 here, relative position 10 is
     * base position 110, and a base length of 1000 reports as 900.
     */
    private final long startPosition;

    public OffsetStream(Stream baseStream) {
        this(baseStream, false);
    }

    /**
     * Returns the base stream's count as-is. The read advances the base position and therefore the
     * relative position too.
     */
    public int readBytes(byte[] bytes, int index, int count) {
        checkNotDisposed();
        return baseStream.read(bytes, index, count);
    }

    public int readInto(byte[] bytes) {
        checkNotDisposed();
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        } else {
            return baseStream.read(bytes, 0, bytes.length);
        }
    }

    /**
     * Reads the base position only once, so the base stream must already stand at the intended
     * origin when this runs.
     */
    public OffsetStream(Stream baseStream, boolean leaveOpen) {
        if (baseStream == null) {
            throw new ArgumentNullException("stream");
        } else {
            this.baseStream = baseStream;
            this.leaveOpen = leaveOpen;
            this.startPosition = baseStream.getPosition();
        }
    }

    public long getPosition() {
        checkNotDisposed();
        return baseStream.getPosition() - startPosition;
    }

    public Stream getBaseStream() {
        checkNotDisposed();
        return baseStream;
    }

    /**
     * Only origin 0, which counts from the start, needs the offset added. Other origin values pass
     * through unchanged, and the resulting base position is converted back to relative form.
     */
    public long seek(long offset, int origin) {
        checkNotDisposed();
        baseStream.seek(origin == 0 ? offset + startPosition : offset, origin);
        return getPosition();
    }

    public void setLength(long value) {
        checkNotDisposed();
        baseStream.setLength(value + startPosition);
    }

    /**
     * Static and skips the disposed check, so it also works on a disposed wrapper; null yields
     * null.
     */
    public static Stream unwrapStream(OffsetStream offsetStream) {
        return offsetStream != null ? offsetStream.baseStream : null;
    }

    public void write(byte[] buffer, int offset, int count) {
        checkNotDisposed();
        baseStream.write(buffer, offset, count);
    }

    public void writeByte(byte value) {
        checkNotDisposed();
        baseStream.writeByte(value);
    }

    public void setPosition(long startPosition) {
        checkNotDisposed();
        baseStream.setPosition(startPosition + this.startPosition);
    }

    public void writeBytes(byte[] bytes) {
        checkNotDisposed();
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        } else {
            baseStream.write(bytes, 0, bytes.length);
        }
    }

    public byte[] readRange(long startPosition, long bytesCount) {
        checkNotDisposed();
        // The start must lie in [0, getLength()), bytesCount must not exceed the length, and a
        // positive count must not run past the end. A zero-length window therefore fails the start
        // check, and readAll throws on it.
        if (startPosition < getLength() && startPosition >= 0L) {
            if (bytesCount <= getLength()) {
                if (bytesCount + startPosition <= getLength() || bytesCount <= 0L) {
                    // Without seeking, a read can only proceed if the stream already sits at the
                    // requested start.
                    if (baseStream.canSeek()) {
                        setPosition(startPosition);
                    } else if (getPosition() != startPosition) {
                        throw new IllegalStateException("Cannot seek to the desired position. The stream does not support seeking.");
                    }

                    byte[] result = new byte[(int) bytesCount];
                    byte[] buffer = new byte[4096];

                    long bytesCopied;
                    long bytesToCopy;
                    // Copies in chunks of at most 4096 bytes through one reused buffer; 10000
                    // bytes take chunks of 4096, 4096 and 1808. A short read aborts rather than
                    // retrying.
                    for (bytesCopied = 0L; bytesCount > 0L; bytesCount -= bytesToCopy) {
                        bytesToCopy = MathHelper.min(4096, bytesCount);
                        if (baseStream.read(buffer, 0, (int) bytesToCopy) != (int) bytesToCopy) {
                            throw new IllegalStateException(StringHelper.concat("Copy operation cannot complete. Cannot read ", IntFormatter2.toString((int) bytesToCopy), " bytes."));
                        }

                        System.arraycopy(buffer, 0, result, (int) bytesCopied, (int) bytesToCopy);
                        bytesCopied += bytesToCopy;
                    }

                    return result;
                } else {
                    throw new ArgumentException("Reading so many bytes will cause passing the stream end.");
                }
            } else {
                throw new ArgumentOutOfRangeException("bytesCount", "The stream does not contain so many bytes.");
            }
        } else {
            throw new ArgumentOutOfRangeException("position", "The starting position is out of stream bounds.");
        }
    }

    private void disposeBaseStream() {
        if (leaveOpen) {
            beforeDispose();

            // afterDispose runs even when disposing the base stream throws.
            try {
                baseStream.dispose();
            } finally {
                afterDispose();
            }
        }

    }

    protected void beforeDispose() {
    }

    protected void afterDispose() {
    }

    public byte[] readAll() {
        checkNotDisposed();
        // Seeks to relative 0 when possible and leaves the position at the end of the stream.
        return readRange(0L, getLength());
    }

    public int readByte() {
        checkNotDisposed();
        return baseStream.readByte();
    }

    public void reset() {
        checkNotDisposed();
        // Has the same effect as setPosition(0): it returns to the base offset captured at
        // construction.
        baseStream.seek(startPosition, 0);
    }

    public long getLength() {
        checkNotDisposed();
        return baseStream.getLength() - startPosition;
    }

    @Override
    protected void onDispose() {
        // super.onDispose still runs if releasing the base stream fails.
        try {
            disposeBaseStream();
        } finally {
            super.onDispose();
        }

    }
}
