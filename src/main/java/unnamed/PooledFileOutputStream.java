/*
 * Buffered output to a file, using a byte buffer borrowed from an array pool and handed back on
 * close. Bytes gather in the buffer and reach the file when it fills or on flush. A large write
 * that arrives while the buffer is empty goes to the file directly.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledFileOutputStream extends OutputStream {
    public final FileOutputStream file;
    public final ArrayPool bufferPool;
    public byte[] buffer;
    /**
     * Number of pending bytes at the start of buffer, from 0 to buffer.length.
     */
    public int count;

    public PooledFileOutputStream(FileOutputStream fileOutputStream, ArrayPool byteArrayPool) {
        file = fileOutputStream;
        bufferPool = byteArrayPool;
        buffer = (byte[]) byteArrayPool.get(byte[].class, 65536);
    }

    public void close() throws IOException {
        OutputStream outputStream = file;
        // The file is closed even if flushing throws. The buffer returns to the pool only when
        // both flush and close complete normally.
        try {
            flush();
        } finally {
            outputStream.close();
        }
        byte[] bArr = buffer;
        if (bArr != null) {
            bufferPool.put(bArr);
            buffer = null;
        }
    }

    public void flush() throws IOException {
        int i = count;
        OutputStream outputStream = file;
        if (i > 0) {
            outputStream.write(buffer, 0, count);
            count = 0;
        }
        outputStream.flush();
    }

    public void write(byte[] bArr, int i, int i2) throws IOException {
        int i3 = 0;
        do {
            int i4 = i2 - i3;
            int i5 = i + i3;
            int i6 = count;
            // The copy is skipped when nothing is pending and the remaining chunk is at least a
            // full buffer. With count 0, a 70,000-byte write goes straight to the file.
            if (i6 == 0 && i4 >= buffer.length) {
                file.write(bArr, i5, i4);
                return;
            }
            // Otherwise only what fits is copied. With a 65,536-byte buffer, count 65,000 and
            // 1,000 bytes left, 536 bytes fill the buffer and it is written out. The next pass
            // then copies the remaining 464 bytes from count 0.
            int min = Math.min(i4, buffer.length - i6);
            System.arraycopy(bArr, i5, buffer, count, min);
            count += min;
            i3 += min;
            byte[] bArr2 = buffer;
            int i7 = count;
            if (i7 == bArr2.length && i7 > 0) {
                file.write(bArr2, 0, i7);
                count = 0;
            }
        } while (i3 < i2);
    }

    public void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    public void write(int i) throws IOException {
        byte[] bArr = buffer;
        int i2 = count;
        count = i2 + 1;
        bArr[i2] = (byte) i;
        if (count == bArr.length && count > 0) {
            file.write(bArr, 0, count);
            count = 0;
        }
    }
}
