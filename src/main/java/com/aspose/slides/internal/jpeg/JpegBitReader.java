/*
 * Reads a JPEG stream through a 4096-byte buffer refilled from an OffsetStream, offering byte
 * reads, 16-bit reads, skips and marker scans. A marker found while scanning stays pending until
 * it is consumed. readNextMarker returns it, and advanceRestart matches it against the expected
 * restart marker, whose index cycles from 0 to 7. Bytes passed over while hunting for a marker are
 * counted in discardedBytes.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.imaging.OffsetStream;
import com.aspose.slides.internal.jpegformat.JpegMarker;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ClrType;
import com.aspose.slides.ms.System.EnumUtils;

public class JpegBitReader {
    /**
     * Unread bytes left in buffer from position onward.
     */
    private int bytesAvailable;
    /**
     * Pending marker code, or 0 when none is pending.
     */
    private int marker;
    private int restartIndex;
    private int discardedBytes;
    private byte[] buffer;
    private int position;
    private final OffsetStream stream;
    private byte reservedFlag;
    private byte reservedMode;
    private byte[] readBuffer;

    public int getMarker() {
        return this.marker;
    }

    /**
     * Whole buffers are used up while count exceeds what remains. If the stream ends first, the
     * skip stops early.
     */
    public void skip(int count) {
        if (count > 0) {
            for (int available = this.bytesAvailable; count > available; available = this.bytesAvailable) {
                count -= available;
                if (!this.fillBuffer()) {
                    return;
                }
            }
        }

        this.position += count;
        this.bytesAvailable -= count;
    }

    public void resetRestartIndex() {
        this.restartIndex = 0;
    }

    /**
     * Reuses readBuffer, so each refill overwrites the previous contents. At the end of the stream
     * no bytes remain available and false is returned.
     */
    public boolean fillBuffer() {
        int read = this.stream.readBytes(this.readBuffer, 0, 4096);
        if (read > 0) {
            this.setBuffer(this.readBuffer, read);
            return true;
        } else {
            this.bytesAvailable = 0;
            return false;
        }
    }

    /**
     * Handles a pending marker that is not the expected restart. Codes below 192 and the two
     * previous restarts are passed over by reading on. Non-restart codes and the next two restarts
     * stay pending, and any other restart is dropped. For example, with index 3, 212 or 213 stay
     * pending, 209 or 210 are skipped, and 211 or 214 are dropped.
     */
    private boolean findRestartMarker(int index) {
        int current = this.marker;

        while (true) {
            // 1: drop the pending marker, 2: read the next marker, 3: keep the pending marker
            int action;
            if (current < 192) {
                action = 2;
            } else if (current < 208 || current > 215 || current == (index + 1 & 7) + 208 || current == (index + 2 & 7) + 208) {
                action = 3;
            } else if (current != (index - 1 & 7) + 208 && current != (index - 2 & 7) + 208) {
                action = 1;
            } else {
                action = 2;
            }

            switch (action) {
                case 3:
                    return true;
                case 1:
                    this.marker = 0;
                    return true;
                case 2:
                    if (!this.readMarker()) {
                        return false;
                    }

                    current = this.marker;
                    break;
            }
        }
    }

    /**
     * Copies only from the current buffer without refilling, so it may return fewer bytes than
     * asked, or 0.
     */
    public int read(byte[] destination, int count) {
        int available = this.bytesAvailable;
        if (count > available) {
            count = available;
        }

        System.arraycopy(this.buffer, this.position, destination, 0, count);
        this.position += count;
        this.bytesAvailable -= count;
        return count;
    }

    public boolean hasBytes() {
        return this.bytesAvailable != 0 || this.fillBuffer();
    }

    public void addDiscardedBytes(int count) {
        this.discardedBytes += count;
    }

    private void setBuffer(byte[] data, int length) {
        this.buffer = data;
        this.bytesAvailable = length;
        this.position = 0;
    }

    public void setMarker(int marker) {
        this.marker = marker;
    }

    /**
     * Reads big-endian, so bytes 0x01 0x02 give 258. If the stream ends after the first byte, the
     * high byte stays in result and false is returned.
     */
    public boolean readUInt16(int[] result) {
        result[0] = 0;
        if (!this.hasBytes()) {
            return false;
        } else {
            --this.bytesAvailable;
            result[0] = (this.buffer[this.position++] & 255) << 8;
            if (!this.hasBytes()) {
                return false;
            } else {
                --this.bytesAvailable;
                result[0] += this.buffer[this.position++] & 255;
                return true;
            }
        }
    }

    public boolean readUInt8(int[] result) {
        if (!this.hasBytes()) {
            result[0] = 0;
            return false;
        } else {
            --this.bytesAvailable;
            int current = this.position;
            this.position = current + 1;
            result[0] = this.buffer[current] & 255;
            return true;
        }
    }

    public JpegBitReader(OffsetStream stream) {
        this.stream = stream;
        this.reservedFlag = 0;
        this.reservedMode = 0;
        this.readBuffer = new byte[4096];
    }

    /**
     * Sets marker to the first nonzero byte after a run of 0xFF. Repeated 0xFF bytes are fill and
     * are not counted as discarded.
     */
    private boolean readMarker() {
        int[] value = new int[1];

        while (true) {
            if (!this.readUInt8(value)) {
                return false;
            }

            while (value[0] != 255) {
                this.discardedBytes++;
                if (!this.readUInt8(value)) {
                    return false;
                }
            }

            do {
                if (!this.readUInt8(value)) {
                    return false;
                }
            } while (value[0] == 255);

            int discarded = this.discardedBytes;
            if (value[0] != 0) {
                if (discarded != 0) {
                    this.discardedBytes = 0;
                }

                this.marker = value[0];
                return true;
            }

            // a stuffed 0xFF 0x00 pair counts as two skipped bytes
            discarded += 2;
            this.discardedBytes = discarded;
        }
    }

    public boolean advanceRestart() {
        if (this.marker == 0 && !this.readMarker()) {
            return false;
        }

        // The expected restart marker is consumed at once, and findRestartMarker resolves any
        // other one. The restart index advances in both cases.
        int current = this.marker;
        int index = this.restartIndex;
        if (current == index + 208) {
            this.marker = 0;
        } else if (!this.findRestartMarker(index)) {
            return false;
        }

        // For example, index 7 wraps to 0.
        this.restartIndex = this.restartIndex + 1 & 7;
        return true;
    }

    /**
     * Returns the pending marker first; otherwise it scans past 0xFF 0x00 pairs. A result of 1
     * means the stream ended mid-scan or the code is not a defined JpegMarker value. -39 means no
     * bytes remained at all.
     */
    public byte readNextMarker() {
        int current = this.marker;
        if (current != 0) {
            this.marker = 0;
            return (byte) current;
        }

        if (!this.hasBytes()) {
            return -39;
        }

        int[] value = new int[1];
        do {
            if (!this.readUInt8(value)) {
                return 1;
            }

            while (value[0] != 255) {
                if (!this.readUInt8(value)) {
                    return 1;
                }
            }

            do {
                if (!this.readUInt8(value)) {
                    return 1;
                }
            } while (value[0] == 255);
        } while (value[0] == 0);

        ClrType markerType = TypeUtil.getType(JpegMarker.class);
        byte result = (byte) value[0];
        if (EnumUtils.isDefined(markerType, TypeUtil.asEnumValue(result))) {
            return result;
        }

        return 1;
    }

    /**
     * Clears buffered data but keeps any pending marker and the restart index.
     */
    public void reset() {
        this.stream.reset();
        this.bytesAvailable = 0;
        this.position = 0;
        this.setBuffer((byte[]) null, 0);
    }
}
