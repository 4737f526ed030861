/*
 * Hands out scratch streams backed either by an in-memory buffer or by a temporary file. Every
 * stream it creates is kept in a shared static registry, so memory and disk usage can be summed
 * against the configured limits, where a limit of 0 means no limit. allocate picks the backing
 * from storageMode and wraps the result in a TrackedStream and an OffsetStream. Each resize or
 * write on a TrackedStream first calls ensureCapacity, which may move a memory stream onto disk or
 * refuse growth on disk. Disposing a TrackedStream removes it from the registry, so the totals
 * count only live streams.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.OutOfMemoryException;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.FileOps;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class BackingStore {
    /**
     * Storage mode as read by allocate: 0 tries memory first and falls back to disk, 1 uses disk
     * only, and 2 uses memory only and throws instead of falling back.
     */
    private static int storageMode;
    /**
     * Byte limits for the summed tracked lengths of memory-mode and disk-mode streams; 0 disables
     * the check.
     */
    private static int memoryLimit;
    private static int diskLimit;
    /**
     * When false, ensureCapacity does nothing, so growth is neither checked against the limits nor
     * moved to disk.
     */
    private static boolean reallocatable;
    private static String tempDirectory = PathHelper.getTempDirectory();
    /**
     * Registry of live streams shared by all callers; the usage methods iterate it and
     * TrackedStream disposal removes entries.
     */
    private static final List<TrackedStream> streams = new List<TrackedStream>();

    /**
     * Sums the tracked lengths of streams in mode 0 (memory); getDiskUsage does the same for mode
     * 1 (disk).
     */
    public static long getMemoryUsage() {
        long total = 0;
        Iterator<TrackedStream> iterator = streams.iterator();
        while (iterator.hasNext()) {
            TrackedStream s = iterator.next();
            if (s.getMode() == 0)
                total += s.getTrackedLength();
        }
        return total;
    }

    public static long getDiskUsage() {
        long total = 0;
        Iterator<TrackedStream> iterator = streams.iterator();
        while (iterator.hasNext()) {
            TrackedStream s = iterator.next();
            if (s.getMode() == 1)
                total += s.getTrackedLength();
        }
        return total;
    }

    /**
     * Example: with storageMode 0, memoryLimit 1000 and 900 bytes already in memory, a request for
     * 200 skips memory and goes to a temporary file; with storageMode 2 the same request throws
     * OutOfMemoryException.
     */
    public static OffsetStream allocate(long length) {
        Stream result = null;

        if (storageMode == 2 || storageMode == 0) {
            if (memoryLimit == 0 || getMemoryUsage() + length <= memoryLimit) {
                TrackedStream ms = null;
                try {
                    // The buffer starts empty and is grown through TrackedStream.setLength, so the
                    // new length is recorded and checked by ensureCapacity.
                    ms = new TrackedStream(new ByteBufferStream(), 0);
                    ms.setLength(length);
                    streams.addItem(ms);
                    result = ms;
                } catch (RuntimeException err) {
                    if (ms != null)
                        ms.dispose();
                    if (storageMode == 2)
                        throw err;
                }
            } else if (storageMode == 2)
                throw new OutOfMemoryException(StringHelper
						.format("Cannot allocate {0} bytes in-memory as upper limit has reached.", length));
        }

        // Also reached after a memory fallback in mode 0, since result is still null then.
        if (result == null && (storageMode == 1 || storageMode == 0)) {
            Stream fs = allocateOnDisk(length);

            try {
                // The file already has its final length, which the constructor reads as the
                // tracked length.
                TrackedStream tfs = new TrackedStream(fs, 1);
                result = tfs;
                streams.addItem(tfs);
            } catch (RuntimeException x) {
                if (result != null)
                    result.dispose();
                fs.dispose();
                throw x;
            }
        }
        return new OffsetStream(result, true);
    }

    /**
     * Creates a temporary file of the requested length under tempDirectory, checking only the disk
     * limit; a random GUID file name is retried until one does not already exist.
     */
    private static Stream allocateOnDisk(long length) {
        if (diskLimit == 0 || getDiskUsage() + length <= diskLimit) {
            Stream result = null;
            while (true) {
                try {
                    String dataFile = PathHelper.combine(tempDirectory,
                            StringHelper.concat(Guid.newGuid().toString(), ".tmp"));
                    if (!FileOps.fileExists(dataFile)) {
                        result = FileOps.openCreate(dataFile);
                        result.setLength(length);
                        return result;
                    }
                } catch (RuntimeException err) {
                    if (result != null)
                        result.dispose();
                    throw err;
                }
            }
        }

        throw new OutOfMemoryException(StringHelper
				.format("Cannot allocate {0} bytes on disk as upper limit has reached.", length));
    }

    private static void copyStream(Stream source, Stream dest) {
        // Copies from the source's current position in blocks of at most 4096 bytes, up to the
        // source's full length.
        copyBytes(source, dest, 4096, source.getLength());
    }

    private static void removeStream(TrackedStream stream) {
        streams.removeItem(stream);
    }

    /**
     * A zero length allocates an empty buffer and copies nothing; the loop also stops when read
     * returns 0 or less, so a short source ends the copy without error.
     */
    private static void copyBytes(Stream source, Stream dest, int blockSize, long length) {
        // Caps the buffer at length, e.g. copying 100 bytes uses a 100-byte buffer rather than
        // 4096.
        int blockSizeInt = (int) Math.min(blockSize, length);
        for (byte[] buffer = new byte[blockSizeInt]; length > 0;) {
            int bytesRead = source.read(buffer, 0, (int) MathHelper.min(buffer.length, length));
            if (bytesRead <= 0)
                break;
            dest.write(buffer, 0, bytesRead);
            length -= bytesRead;
        }
    }

    /**
     * Called before any growth is applied, with the stream's tracked length as the baseline; equal
     * or shorter lengths pass through. Example: a memory stream tracked at 800 bytes, with
     * memoryLimit 1000 and total memory usage 900, growing to 1000 has delta 200; 900 + 200
     * exceeds 1000, so its contents move to a new temporary file and later writes land on disk.
     */
    private static void ensureCapacity(TrackedStream stream, long newLength) {
        long deltaSize = newLength - stream.getTrackedLength();
        if (reallocatable && deltaSize > 0)
            if (stream.getMode() == 0) {
                if (getMemoryLimit() != 0 && getMemoryUsage() + deltaSize > getMemoryLimit()) {
                    // The disk copy is sized to the current length and the caller's following
                    // setLength or write grows it, so the disk limit is checked here only against
                    // that current length.
                    Stream np = allocateOnDisk(stream.getLength());
                    try {
                        long position = stream.getPosition();
                        // Rewinds so the whole buffer is copied; the saved position is restored on
                        // the new file after the swap.
                        stream.seek(0, 0);
                        copyStream(stream, np);
                        np.setPosition(0);
                        // Disposes the memory buffer and switches the mode to 1, so the usage sums
                        // count this stream as disk from now on.
                        stream.replaceInner(np, 1);
                        np.setPosition(position);
                    } catch (RuntimeException err) {
                        // If copying fails, only the new file is discarded and the stream keeps
                        // its memory buffer.
                        np.dispose();
                        throw err;
                    }
                }
            } else {
                // A disk-mode stream has nowhere else to go, so exceeding the disk limit fails the
                // operation before the inner stream changes.
                if (diskLimit != 0 && getDiskUsage() + deltaSize > diskLimit)
                    throw new OutOfMemoryException(StringHelper.format(
                            "Cannot perform reallocate for additional {0} bytes on disk as upper limit has reached.",
                            deltaSize));
            }
    }

    public static int getMemoryLimit() {
        return memoryLimit;
    }

    public static int getStorageMode() {
        return storageMode;
    }

    /**
     * Wraps an inner stream and forwards reads, seeks and position to it. It records the length
     * used for usage accounting and routes every growth through ensureCapacity.
     */
    private static final class TrackedStream extends Stream {
        private Stream inner;
        private int mode;
        /**
         * Length as last recorded by this wrapper and read by the usage sums; getLength reports
         * the inner stream's length instead, and the two can differ.
         */
        private long length;

        public int getMode() {
            return this.mode;
        }

        /**
         * The old inner stream is disposed before the new one is installed, so data must already
         * have been copied across.
         */
        public void replaceInner(Stream inner, int mode) {
            this.disposeInner();
            this.inner = inner;
            this.mode = mode;
        }

        public TrackedStream(Stream inner, int mode) {
            this.inner = inner;
            this.mode = mode;
            this.length = inner.getLength();
        }

        private void disposeInner() {
            inner.dispose();
        }

        @Override
        public boolean canRead() {
            return inner.canRead();
        }

        @Override
        public boolean canSeek() {
            return inner.canSeek();
        }

        @Override
        public boolean canWrite() {
            return inner.canWrite();
        }

        @Override
        protected void dispose(boolean disposing) {
            // The finally keeps the registry entry from surviving when disposing the inner stream
            // throws.
            if (disposing)
                try {
                    this.disposeInner();
                } finally {
                    BackingStore.removeStream(this);
                }
            super.dispose(disposing);
        }

        @Override
        public void flush() {
            this.inner.flush();
        }

        @Override
        public long getLength() {
            return inner.getLength();
        }

        @Override
        public long getPosition() {
            return inner.getPosition();
        }

        public long getTrackedLength() {
            return length;
        }

        @Override
        public int read(byte[] buffer, int offset, int count) {
            return this.inner.read(buffer, offset, count);
        }

        @Override
        public long seek(long offset, int origin) {
            return inner.seek(offset, origin);
        }

        @Override
        public void setLength(long newLength) {
            // Do nothing if setting it to the same value
            if (newLength != this.inner.getLength()) {
                // Capacity is checked before resizing, so any move to disk happens first and the
                // new length is applied to the replacement stream.
                ensureCapacity(this, newLength);
                this.inner.setLength(newLength);
                this.length = newLength;
            }
        }

        @Override
        public void setPosition(long pos) {
            this.inner.setPosition(pos);
        }

        @Override
        public void write(byte[] array, int offset, int count) {
            // For invalid arguments the count is taken as 0 when computing the new end, while the
            // original arguments still go to inner.write.
            int checkedCount = count;
            if (array == null || offset < 0 || count < 0 || offset + count > array.length)
                checkedCount = 0;

            // The end is the larger of the write's end and the current length, e.g. position 10,
            // count 5 and length 12 give 15; a write inside the existing data keeps the current
            // length.
            long newEnd = MathHelper.max(this.getPosition() + checkedCount, getLength());
            ensureCapacity(this, newEnd);
            // Written after ensureCapacity so the bytes go to the replacement stream when the data
            // has just moved to disk.
            inner.write(array, offset, count);
            this.length = newEnd;
        }

        @Override
        public void writeByte(byte value) {
            // One byte past the position or the current length, whichever is larger.
            long newEnd = MathHelper.max(this.getPosition() + 1, this.getLength());
            ensureCapacity(this, newEnd);
            inner.writeByte(value);
            this.length = newEnd;
        }
    }
}
