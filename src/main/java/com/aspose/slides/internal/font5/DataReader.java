/*
 * Wraps a BinaryReader to read font fields: single bytes widened to 0..255, unsigned 16-bit
 * values, and arrays of big-endian unsigned integers. openTable hands this reader to a new
 * TableData, so both read from the same stream position.
 */
package com.aspose.slides.internal.font5;

import com.aspose.slides.internal.util.BinaryReader;

public class DataReader {
    private final BinaryReader reader;

    public final short readUint8() {
        int n = this.reader.readUInt8();
        return (short) (n & 255);
    }

    // Reads big-endian unsigned values of elementSize bytes each
    public final int[] readUnsignedArray(short elementSize, int elementsCount) {
        int[] arr = new int[elementsCount];
        byte[] buffer = this.reader.readBytes(elementSize * elementsCount);
        int i = 0;
        while (i < elementsCount) {
            int j = 0;
            while (j < elementSize) {
                // Each byte is ORed into the low 8 bits, and the total is shifted left after every
                // byte but the last. For elementSize 2 and bytes 0x01 0x02 this gives (0x01 << 8)
                // | 0x02 = 258; 4-byte values with the top bit set come out negative.
                int value = arr[i] |= buffer[i * elementSize + j] & 255;
                if (elementSize - j - 1 > 0) {
                    arr[i] = value << 8;
                }
                ++j;
            }
            ++i;
        }
        return arr;
    }

    public DataReader(BinaryReader reader) {
        this.reader = reader;
    }

    public final short readByteAsShort() {
        int n = this.reader.readUInt8();
        return (short) (n & 255);
    }

    public final int readInt() {
        // Returns the reader's unsigned 16-bit value, 0..65535.
        return this.reader.readUInt16();
    }

    public final BinaryReader getReader() {
        return this.reader;
    }

    public final TableData openTable() {
        return new TableData(this);
    }
}
