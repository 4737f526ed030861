/*
 * Presents selected ranges of an underlying text source, or of in-memory char arrays, as one
 * continuous character stream. Segments are consumed in order. A source-backed segment skips
 * forward in the wrapped reader to its start, and the reader can never move back. A segment that
 * carries its own data is served straight from that array. Single-character read and peek go
 * through a buffer refilled by fillBuffer, while the bulk read drains that buffer and then copies
 * segment by segment. Both paths rely on advanceSegment to move on, and position counts the
 * characters delivered.
 */
package com.aspose.slides.internal.imageutil;

import com.aspose.slides.internal.fileio.Reader;
import com.aspose.slides.internal.fileio.TextReader;
import com.aspose.slides.ms.System.MathHelper;

public class SegmentedInputStream extends Reader {
    private com.aspose.slides.internal.fileio.Reader source;
    private Segment[] segments;
    /**
     * Index of the current segment; set to segments.length to mark the stream as finished.
     */
    private int segmentIndex;
    /**
     * Number of characters consumed so far from the wrapped source.
     */
    private int sourceOffset;
    /**
     * Current position within the current segment, on the same scale as its start and limit.
     */
    private int segmentOffset;
    private int position;
    /**
     * Either readBuffer or the data array of the current data segment; bufferPos and limit bound
     * the part that has not been delivered yet.
     */
    private char[] buffer;
    private int bufferPos;
    private int limit;
    private final int bufferSize = 1024;
    private final char[] readBuffer = new char[bufferSize];

    public SegmentedInputStream(com.aspose.slides.internal.fileio.Stream stream) {
        // One source segment from 0 to Integer.MAX_VALUE passes the whole source through
        // unchanged.
        this.init(new TextReader(stream, true), new
                    Segment[] {
                    new Segment(0, Integer.MAX_VALUE, null)
                });
    }

    @Override
    public int read(char[] dest, int index, int count) {
        int remaining = count;
        int destPos = index;
        // Returns 0 rather than -1 when nothing more is available.
        if (this.bufferPos >= this.limit && !fillBuffer()) {
            return 0;
        }

        // Buffered characters are delivered first; for example, with 4 buffered and count 10, four
        // are copied here and six come from the loop.
        int chunk = MathHelper.min(remaining, this.limit - this.bufferPos);
        int end = this.bufferPos + chunk;
        while (this.bufferPos < end) {
            dest[destPos++] = this.buffer[this.bufferPos++];
        }

        remaining -= chunk;
        this.position += chunk;
        int total = chunk;

        while (remaining > 0) {
            if (!advanceSegment()) {
                break;
            }

            Segment segment = this.segments[this.segmentIndex];
            chunk = MathHelper.min(segment.limit -
                    this.segmentOffset, remaining);
            if (segment.data == null) {
                // Source-backed segments are read straight into dest, without going through the
                // buffer.
                int read = this.source.read(dest, destPos,
                        chunk);
                this.sourceOffset += read;
                this.position += read;
                this.segmentOffset += read;
                total += read;
                remaining -= read;
                destPos += read;
                // the source ended before the segment did
                if (read < chunk) {
                    break;
                }

            } else {
                for (int i = 0; i < chunk; i++) {
                    dest[destPos + i] =
                        segment.data[this.segmentOffset + i];
                }

                this.position += chunk;
                this.segmentOffset += chunk;
                remaining -= chunk;
                destPos += chunk;
                total += chunk;
            }
        }

        return total;
    }

    public SegmentedInputStream(com.aspose.slides.internal.fileio.Stream stream,
            SegmentSource segmentSource) {
        this.init(new TextReader(stream, true), segmentSource.getSegments());
    }

    @Override
    public void close() {
        this.source.close();
        super.close();
    }

    private void init(Reader source, Segment[] segments) {
        this.source = source;
        this.segments = segments;
        // Both values start at zero, so the first read triggers fillBuffer.
        this.bufferPos = this.limit;
        this.sourceOffset = 0;
        Segment first = segments[0];
        // Only a source-backed first segment that starts past zero needs skipping; a data segment
        // does not read the source.
        if (first.data == null && first.start > 0) {
            // skip the source up to the start of the first segment
            int remaining = first.start;
            while (remaining > 0) {
                int read = source.read(this.readBuffer, 0,
                        MathHelper.min(bufferSize, remaining));
                // A zero read is treated as end of source and marks every segment as used up.
                if (read == 0) {
                    this.segmentIndex = this.segments.length;
                    break;
                }

                remaining -= read;
            }

            this.sourceOffset = this.segmentOffset = first.start;
        }

    }

    private boolean fillBuffer() {
        // Refills only when the buffer is fully drained, so a partly read buffer is kept.
        if (this.bufferPos == this.limit) {
            if (!advanceSegment()) {
                return false;
            }

            Segment segment = this.segments[this.segmentIndex];
            if (segment.data != null) {
                // The buffer points at the segment's own array, and segmentOffset jumps to the
                // limit so the next advance moves on.
                this.buffer = segment.data;
                this.bufferPos = segment.start + this.segmentOffset;
                this.limit = segment.limit;
                this.segmentOffset = segment.limit;
            } else {
                this.buffer = this.readBuffer;
                this.bufferPos = 0;
                // Reads at most 1024 characters, and never past the end of the segment.
                int read = this.source.read(this.buffer, 0,
                        MathHelper.min(bufferSize,
                            segment.limit - this.segmentOffset));
                if (read == 0) {
                    this.segmentIndex = this.segments.length;
                    this.limit = this.bufferPos;
                    return false;
                }

                this.limit = this.bufferPos + read;
                this.segmentOffset += read;
                this.sourceOffset += read;
            }
        }

        return true;
    }
    
    private boolean advanceSegment() {
        // Returns true without moving while the current segment still has characters left.
        if (this.segmentIndex >= this.segments.length) {
            return false;
        }

        Segment current = this.segments[this.segmentIndex];
        if (this.segmentOffset < current.limit) {
            return true;
        }

        this.segmentIndex++;
        if (this.segmentIndex >= this.segments.length) {
            return false;
        }

        Segment next = this.segments[this.segmentIndex];
        if (next.data == null) {
            // Source segments must be ordered by start: a gap is skipped by reading, but a start
            // behind sourceOffset throws because the source cannot rewind.
            int remaining = next.start - this.sourceOffset;
            if (remaining > 0) {
                while (remaining > 0) {
                    int read = this.source.read(this.readBuffer, 0,
                            MathHelper.min(bufferSize, remaining));
                    if (read == 0) {
                        this.segmentIndex = this.segments.length;
                        return false;
                    }

                    remaining -= read;
                }

                this.sourceOffset = next.start;
                this.limit = this.bufferPos = 0;
            } else if (next.start < this.sourceOffset) {
                throw new com.aspose.slides.exceptions.Exception(
                    "Inner error: wrong segment.");
            }
        }

        this.segmentOffset = next.start;
        // Emptying the buffer forces the next read to fill from the new segment.
        this.limit = this.bufferPos = 0;
        return true;
    }

    @Override
    public int read() {
        if (this.bufferPos >= this.limit && !fillBuffer()) {
            return -1;
        }

        this.position++;
        // The char is returned as a non-negative int, so -1 can only mean end of stream.
        return this.buffer[this.bufferPos++];
    }

    @Override
    public int peek() {
        if (this.bufferPos >= this.limit && !fillBuffer()) {
            return -1;
        }

        // Same refill as read, but neither bufferPos nor position moves.
        return this.buffer[this.bufferPos];
    }

    public final int getPosition() {
        return position;
    }
}
