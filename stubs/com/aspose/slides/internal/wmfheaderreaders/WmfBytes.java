package com.aspose.slides.internal.wmfheaderreaders;

import com.aspose.slides.internal.fileio.Stream;

/** Little-endian reading for the WMF header readers (stand-in helper, not in the tree). */
public final class WmfBytes {
    private WmfBytes() {
    }

    /** Reads exactly count bytes, or returns null when the stream ends first. */
    public static byte[] read(Stream stream, int count) {
        byte[] buffer = new byte[count];
        int done = 0;
        while (done < count) {
            int n = stream.read(buffer, done, count - done);
            if (n <= 0) {
                return null;
            }
            done += n;
        }
        return buffer;
    }

    public static int u16(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8;
    }

    public static long u32(byte[] b, int at) {
        return (u16(b, at) | (long) u16(b, at + 2) << 16) & 0xFFFFFFFFL;
    }
}
