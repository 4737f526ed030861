package com.aspose.slides.internal.util;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.fileio.Stream;

/**
 * Stand-in for the library's font data reader (not in the tree): written from its callers under com/aspose (font
 * tables). Reads big-endian values from a stream; a read past the end throws.
 */
public class BinaryReader {
    private final Stream stream;

    public BinaryReader(Stream stream) {
        if (stream == null) throw new ArgumentException("stream");
        this.stream = stream;
    }

    public Stream getBaseStream() {
        return stream;
    }

    /** Exactly count bytes. */
    public byte[] readBytes(int count) {
        byte[] data = new byte[count];
        int done = 0;
        while (done < count) {
            int n = stream.read(data, done, count - done);
            if (n <= 0) throw new com.aspose.slides.exceptions.EndOfStreamException("Unable to read beyond the end of the stream.");
            done += n;
        }
        return data;
    }

    /** Exactly count bytes (the font INDEX data that follows its offsets). */
    public byte[] readUnsignedArray(int count) {
        return readBytes(count);
    }

    private long readBigEndian(int size) {
        byte[] b = readBytes(size);
        long v = 0;
        for (byte x : b) v = (v << 8) | (x & 0xFF);
        return v;
    }

    public int readUInt8() {
        return (int) readBigEndian(1);
    }

    public short readInt16() {
        return (short) readBigEndian(2);
    }

    public int readUInt16() {
        return (int) readBigEndian(2);
    }

    public long readUInt32() {
        return readBigEndian(4);
    }
}
