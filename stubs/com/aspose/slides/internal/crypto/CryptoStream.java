package com.aspose.slides.internal.crypto;

import com.aspose.slides.internal.fileio.Stream;

/**
 * Stand-in for the library's cipher stream (not in the tree): written from OdfEncryptor. Mode 0 reads:
 * read() gives the transformed bytes of the wrapped stream. Mode 1 writes: write() transforms into the
 * wrapped stream, and finish() writes the final block.
 */
public final class CryptoStream extends Stream {
    private final Stream stream;
    private final CryptoTransform transform;
    private final boolean reading;
    private final int blockSize;
    private byte[] pending = new byte[0];
    private byte[] output = new byte[0];
    private int outputOffset;
    private boolean finished;

    public CryptoStream(Stream stream, CryptoKey key, int mode) {
        this.stream = stream;
        this.transform = key.transform;
        this.reading = mode == 0;
        this.blockSize = transform.getInputBlockSize();
    }

    /** Transforms the whole blocks of pending data and keeps the rest. */
    private byte[] transformBlocks(byte[] data, int offset, int count) {
        byte[] all = new byte[pending.length + count];
        System.arraycopy(pending, 0, all, 0, pending.length);
        System.arraycopy(data, offset, all, pending.length, count);
        int whole = all.length / blockSize * blockSize;
        // One block stays back, so that the final transform always gets the last one.
        if (whole == all.length) {
            whole -= blockSize;
        }
        pending = new byte[all.length - Math.max(whole, 0)];
        System.arraycopy(all, Math.max(whole, 0), pending, 0, pending.length);
        if (whole <= 0) {
            return new byte[0];
        }
        byte[] result = new byte[whole];
        int n = transform.transformBlock(all, 0, whole, result, 0);
        if (n == whole) {
            return result;
        }
        byte[] shorter = new byte[n];
        System.arraycopy(result, 0, shorter, 0, n);
        return shorter;
    }

    private byte[] transformFinal() {
        finished = true;
        // CipherTransform checks the offset against the array, so an empty tail still gets a block-sized array.
        byte[] last = pending.length > 0 ? pending : new byte[blockSize];
        byte[] result = transform.transformFinalBlock(last, 0, pending.length);
        pending = new byte[0];
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        byte[] chunk = new byte[4096];
        while (outputOffset >= output.length && !finished) {
            int n = stream.read(chunk, 0, chunk.length);
            output = n > 0 ? transformBlocks(chunk, 0, n) : transformFinal();
            outputOffset = 0;
        }
        int n = Math.min(count, output.length - outputOffset);
        if (n <= 0) {
            return 0;
        }
        System.arraycopy(output, outputOffset, buffer, offset, n);
        outputOffset += n;
        return n;
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        byte[] result = transformBlocks(buffer, offset, count);
        stream.write(result, 0, result.length);
    }

    /** Writes the final block (write mode); safe to call more than once. */
    public void finish() {
        if (!reading && !finished) {
            byte[] result = transformFinal();
            stream.write(result, 0, result.length);
            stream.flush();
        }
    }

    @Override
    public void dispose() {
        finish();
    }

    @Override
    public boolean canRead() {
        return reading;
    }

    @Override
    public boolean canSeek() {
        return false;
    }

    @Override
    public boolean canWrite() {
        return !reading;
    }

    @Override
    public void flush() {
        stream.flush();
    }

    @Override
    public long getLength() {
        throw new UnsupportedOperationException("A cipher stream has no length");
    }

    @Override
    public long getPosition() {
        throw new UnsupportedOperationException("A cipher stream has no position");
    }

    @Override
    public void setPosition(long value) {
        throw new UnsupportedOperationException("A cipher stream can't seek");
    }

    @Override
    public long seek(long offset, int origin) {
        throw new UnsupportedOperationException("A cipher stream can't seek");
    }

    @Override
    public void setLength(long value) {
        throw new UnsupportedOperationException("A cipher stream has no length");
    }
}
