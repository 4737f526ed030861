/*
 * Reads little-endian primitive values and raw byte runs from a wrapped Stream. Fixed-size reads
 * all go through fillBuffer, which loops until the requested count sits at the start of the shared
 * internal buffer, and the typed readers then assemble those bytes lowest first. dispose and close
 * close the stream and null out the fields, after which reads fail.
 */
package com.aspose.slides.internal.fileio;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.EndOfStreamException;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.exceptions.ObjectDisposedException;
import com.aspose.slides.internal.encoding.Decoder;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.IDisposable;

public class BinaryReader implements IDisposable {
    private Stream stream;
    private byte[] buffer;
    private Encoding encoding;
    private Decoder decoder;
    private char[] charBuffer;
    private boolean closed;

    public BinaryReader(Stream input) {
        this(input, Encoding.getUtf8());
    }

    public BinaryReader(Stream input, Encoding encoding) {
        if (input == null || encoding == null) {
            throw new ArgumentNullException("Input or Encoding is a null reference.");
        }
        if (!input.canRead()) {
            throw new ArgumentException("The stream doesn't support reading.");
        }

        this.stream = input;
        this.encoding = encoding;
        decoder = encoding.getDecoder();

        // At least 16 bytes, so an eight-byte value always fits, and larger if one encoded
        // character can need more bytes.
        buffer = new byte[Math.max(16, encoding.getMaxByteCount(1))];
    }

    protected void disposeInternal(boolean disposing) {
        if (disposing) {
            if (stream != null) {
                stream.close();
            }
        }
        // The fields are cleared even when disposing is false; closed lets later reads tell a
        // disposed reader apart from one whose stream is merely missing.
        closed = true;
        buffer = null;
        encoding = null;
        stream = null;
        charBuffer = null;
    }

    @Override
    public void dispose() {
        disposeInternal(true);
    }


    public int read(byte[] buffer, int index, int count) {

        // A null stream with closed set means the reader was disposed; otherwise the stream is
        // simply absent.
        if (stream == null) {
            if (closed) {
                throw new ObjectDisposedException("BinaryReader",
                    "Cannot read from a closed BinaryReader.");
            }

            throw new IOException("Stream is invalid");
        }

        if (buffer == null) {
            throw new ArgumentNullException("buffer is null");
        }
        if (index < 0) {
            throw new ArgumentOutOfRangeException("index is less than 0");
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException("count is less than 0");
        }
        // Here buffer is the caller's array, not the internal one; the check keeps index + count
        // inside it.
        if (buffer.length - index < count) {
            throw new ArgumentException("buffer is too small");
        }
        // Returns whatever the stream delivers in one call, which may be fewer than count bytes,
        // unlike fillBuffer.
        return stream.read(buffer, index, count);
    }

    protected void fillBuffer(int numBytes) {
        if (numBytes > buffer.length) {
            throw new ArgumentOutOfRangeException("numBytes");
        }
        if (closed) {
            throw new ObjectDisposedException("BinaryReader",
                    "Cannot read from a closed BinaryReader.");
        }
        if (stream == null) {
            throw new IOException("Stream is invalid");
        }

        int totalBytesRead = 0;

        while (totalBytesRead < numBytes) {
            int bytesRead = stream.read(buffer, totalBytesRead, numBytes - totalBytesRead);
            // A zero-byte read is treated as end of stream, so a partly filled request fails
            // instead of returning short data.
            if (bytesRead == 0) {
                throw new EndOfStreamException();
            }
            totalBytesRead += bytesRead;
        }
    }

    public short readInt16() {
        fillBuffer(2);

        // Byte 0 is the low byte; the masks stop sign extension, and the cast turns 0xFF 0xFF into
        // -1.
        return (short)((buffer[0] & 0xFF) | ((buffer[1] & 0xFF) << 8));
    }

    public long readUInt32() {
        // Masking the sign-extended int to 32 bits maps -1 to 4294967295.
        return ((long)readInt32()) & 0xFFFFFFFFl;
    }

    public int readInt32() {
        fillBuffer(4);
        return (buffer[0] & 0xff) |
                ((buffer[1] & 0xff) << 8) |
                ((buffer[2] & 0xff) << 16) |
                ((buffer[3] & 0xff) << 24);
    }

    public long readInt64() {
        fillBuffer(8);

        // Each four-byte half is masked to 32 bits before combining so a set top bit in the low
        // word does not fill the upper word with ones.
        return ((long)((buffer[0] & 0xff) |
            ((buffer[1] & 0xff) << 8) |
            ((buffer[2] & 0xff) << 16) |
            ((buffer[3] & 0xff) << 24)) & 0xFFFFFFFFL) |
            ((long)(((buffer[4] & 0xff) |
                ((buffer[5] & 0xff) << 8) |
                ((buffer[6] & 0xff) << 16) |
                ((buffer[7] & 0xff) << 24)) & 0xFFFFFFFFL) << 32);
    }

    public float readSingle() {
        return Float.intBitsToFloat(readInt32());
    }

    public int readUInt16() {
        fillBuffer(2);
        return (buffer[0] & 0xff) | ((buffer[1] & 0xff) << 8);
    }

    public long readUInt64() {
        // Java evaluates the left call first, so the first four bytes become the low word and the
        // next four the high word.
        return readUInt32() | (readUInt32() << 32);
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    public byte readByte() {
        fillBuffer(1);
        return buffer[0];
    }

    public Stream getBaseStream() {
        return stream;
    }

    public byte[] readBytes(int count) {

        if (stream == null) {
            if (closed) {
                throw new ObjectDisposedException("BinaryReader",
                    "Cannot read from a closed BinaryReader.");
            }

            throw new IOException("Stream is invalid");
        }

        if (count < 0) {
            throw new ArgumentOutOfRangeException("count is less than 0");
        }

        byte[] result = new byte[count];

        int numRead = 0;

        int n;
        while (numRead < count) {
            n = stream.read(result, numRead, count - numRead);

            // Unlike fillBuffer, end of stream here stops the loop, and the bytes read so far come
            // back in a shorter array, possibly empty.
            if (n == 0) {
                break;
            }
            numRead += n;
        }

        if (numRead != count) {
            byte[] copy = new byte[numRead];
            ArrayHelper.copy(result, 0, copy, 0, numRead);
            return copy;
        }
        return result;
    }

    public void close() {
        disposeInternal(true);
        closed = true;
    }
}
