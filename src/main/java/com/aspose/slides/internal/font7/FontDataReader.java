/*
 * Reads unsigned bytes, 32-bit ints and packed multi-byte unsigned values from a wrapped
 * ReaderWrapper, with each call advancing that reader's position; openCursor hands this reader to
 * a new ReaderCursor.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.internal.binary.ReaderWrapper;

public class FontDataReader {
    private final ReaderWrapper reader;

    public final short readUInt8() {
        // Masking with 255 turns a signed byte such as -1 into 255, so the result is always 0 to
        // 255.
        return (short)(reader.readByte() & 255);
    }

    /**
     * Reads sz*cnt bytes in one call and folds each run of sz bytes most significant first: with
     * sz=2, bytes 0x01 0x02 give 0x0102 = 258; the shift is skipped after each value's last byte.
     */
    public final int[] readValues(short sz, int cnt) {
        int[] res = new int[cnt];
        byte[] bf = reader.readBytes(sz * cnt);
        for (int i = 0; i < res.length; ++i) {
            for (int j = 0; j < sz; ++j) {
                res[i] = res[i] | bf[i * sz + j] & 255;
                if (sz - j - 1 > 0)
                    res[i] = res[i] << 8;
            }
        }
        return res;
    }

    public final short readUInt8Again() {
        return (short)(reader.readByte() & 255);
    }

    public final int readInt() {
        int v = reader.readInt32();
        return v;
    }

    public FontDataReader(ReaderWrapper reader) {
        this.reader = reader;
    }

    public final ReaderWrapper getReader() {
        return reader;
    }

    public final ReaderCursor openCursor() {
        return new ReaderCursor(this);
    }
}
