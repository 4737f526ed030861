package com.aspose.slides.internal.eg;

import java.util.zip.Deflater;

/**
 * Stand-in for the library's deflate state machine (not in the tree): written from ZStream and
 * DeflaterStream, it hands the compressing to java.util.zip.Deflater. Codes as ZStream's callers read
 * them: flush 0 none, 1 partial, 2 sync, 3 full, 4 finish; result 0 ok, 1 stream end, -2 stream error,
 * -5 buffer error. Status 0 means the zlib wrapper is written (ZStream then keeps the Adler-32).
 */
final class ZStreamState {
    private Deflater deflater;
    private boolean wrap;
    private byte[] pendingBuffer;
    private int pendingOffset;
    private int pendingLength;

    int init(ZStream stream, int level, int bits) {
        wrap = bits > 0;
        int windowBits = Math.abs(bits);
        if (level < -1 || level > 9 || windowBits < 8 || windowBits > 15) {
            stream.setMessage("stream error");
            return -2;
        }
        deflater = new Deflater(level, !wrap);
        pendingBuffer = new byte[1 << 14];
        pendingOffset = 0;
        pendingLength = 0;
        stream.setAdler(stream.getChecksum().updateAdler(0, null, 0, 0));
        return 0;
    }

    int deflate(ZStream stream, int flush) {
        if (deflater == null || flush < 0 || flush > 4 || stream.getOutputBuffer() == null) {
            stream.setMessage("stream error");
            return -2;
        }
        if (stream.getAvailOut() == 0) {
            stream.setMessage("buffer error");
            return -5;
        }
        if (stream.getInputLength() > 0 && deflater.needsInput()) {
            // Deflater keeps the array it is given, so the input is copied out of the caller's buffer.
            byte[] input = new byte[stream.getInputLength()];
            stream.readOutput(input, 0, input.length);
            deflater.setInput(input);
        }
        if (flush == 4) {
            deflater.finish();
        }
        int mode = flush == 0 || flush == 4 ? Deflater.NO_FLUSH : (flush == 3 ? Deflater.FULL_FLUSH : Deflater.SYNC_FLUSH);
        boolean more = true;
        while (true) {
            if (pendingLength > 0) {
                stream.flushOutput();
                if (pendingLength > 0) {
                    return 0;
                }
            }
            if (flush == 4 && deflater.finished()) {
                return 1;
            }
            if (!more) {
                return 0;
            }
            int n = deflater.deflate(pendingBuffer, 0, pendingBuffer.length, mode);
            pendingOffset = 0;
            pendingLength = n;
            more = n == pendingBuffer.length || (flush == 4 && n > 0);
        }
    }

    int closeStream() {
        if (deflater == null) {
            return -2;
        }
        deflater.end();
        deflater = null;
        pendingBuffer = null;
        pendingLength = 0;
        return 0;
    }

    int getStatus() {
        return wrap ? 0 : 1;
    }

    byte[] getPendingBuffer() {
        return pendingBuffer;
    }

    int getPendingOffset() {
        return pendingOffset;
    }

    void setPendingOffset(int value) {
        pendingOffset = value;
    }

    int getPendingLength() {
        return pendingLength;
    }

    void setPendingLength(int value) {
        pendingLength = value;
    }
}
