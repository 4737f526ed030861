/*
 * A table directory entry: a four-character tag plus checksum, offset and length. It can be read
 * from a stream, written back in the same order, and a static helper computes checksums.
 * calculateChecksum sums big-endian 32-bit words, and a trailing partial word is zero-padded.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.internal.binary.BinaryWriter;
import com.aspose.slides.internal.binary.ReaderWrapper;
import com.aspose.slides.ms.System.StringHelper;

public class TableRecord {
    public int offset;
    public int length;
    public int checksum;
    public String tag;

    /**
     * int addition wraps, so the result is the sum modulo 2^32. Example: bytes 00 00 01 02 05 give
     * word 0x00000102 plus leftover 0x05000000, which is 0x05000102. Length 0 returns 0; offset
     * plus length must lie within the buffer or indexing throws.
     */
    public static int calculateChecksum(byte[] buffer, int offset, int length) {
        int checksum = 0, words = length / 4;

        for (int i = 0; i < words; i++) {
            int d1 = buffer[offset++] & 0xFF;
            int d2 = buffer[offset++] & 0xFF;
            int d3 = buffer[offset++] & 0xFF;
            int d4 = buffer[offset++] & 0xFF;
            int value = (d1 << 24) | (d2 << 16) | (d3 << 8) | d4;
            checksum += value;
        }

        // Up to three trailing bytes, padded with zero
        int index = offset, end = offset + length % 4;
        int b1;
        int b2;
        int b3;

        if (index < end)
            b1 = buffer[index++] & 0xFF;
        else
            b1 = 0;

        if (index < end)
            b2 = buffer[index++] & 0xFF;
        else
            b2 = 0;

        if (index < end)
            b3 = buffer[index++] & 0xFF;
        else
            b3 = 0;

        int remainderValue = (b1 << 24) | (b2 << 16) | (b3 << 8);
        checksum += remainderValue;

        return checksum;
    }

    /**
     * Each tag char is written as one byte (its low 8 bits), and every char of the tag is written,
     * whatever the tag's length.
     */
    public final void write(BinaryWriter writer) {
        for (int i = 0; i < tag.length(); i++)
            writer.writeByte((byte) tag.charAt(i));

        writer.writeInt(checksum);
        writer.writeInt(offset);
        writer.writeInt(length);
    }

    /**
     * Reads in the same order write emits: tag, checksum, offset, length.
     */
    public TableRecord(ReaderWrapper br) {
        tag = StringHelper.fromChars(br.readChars(4));
        checksum = br.readInt();
        offset = br.readInt();
        length = br.readInt();
    }
}
