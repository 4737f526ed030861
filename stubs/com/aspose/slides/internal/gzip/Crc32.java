package com.aspose.slides.internal.gzip;

import java.util.zip.CRC32;

/** Stand-in for the library's CRC-32 counter (not in the tree): java.util.zip.CRC32 and a count of the bytes seen. */
public class Crc32 {
    private final CRC32 crc = new CRC32();
    private long total;

    public void update(byte[] buffer, int offset, int count) {
        crc.update(buffer, offset, count);
        total += count;
    }

    public int getResult() {
        return (int) crc.getValue();
    }

    public long getTotalBytesRead() {
        return total;
    }
}
