/*
 * Packs bit fields, most significant bit first, into bytes for a JpegWriter2, and writes a zero
 * byte after every 0xFF it emits. Leftover bits wait in a 24-bit window between calls.
 */
package com.aspose.slides.internal.jpeg;

public class BitWriter {
    private final JpegWriter2 output;
    private int bitCount;
    private int bitBuffer;

    public JpegWriter2 getOutput() {
        return this.output;
    }

    public void writeByte(byte value) {
        this.output.writeByte(value);
    }

    public void writeBits(int value, int count) {
        if (count == 0) {
            throw new com.aspose.slides.exceptions.Exception("Attempt to write 0 bits");
        } else {
            int total = this.bitCount + count;
            // Places the masked value just below the pending bits. For example, bitCount 3 and
            // count 5 give total 8 and a shift of 16, so one full byte goes out. The value fits
            // only while total is at most 24.
            int bits = (value & (1 << count) - 1) << 24 - total | this.bitBuffer;

            for (; total >= 8; total -= 8) {
                int current = bits >> 16 & 255;
                this.writeByte((byte) current);
                // 0xFF is followed by a stuffed zero byte
                if (current == 255) {
                    this.writeByte((byte) 0);
                }

                bits <<= 8;
            }

            this.bitBuffer = bits;
            this.bitCount = total;
        }
    }

    public BitWriter(JpegWriter2 output) {
        this.output = output;
        this.bitCount = 0;
        this.bitBuffer = 0;
    }

    public void flush() {
        // Pads a partial byte with 1 bits. Bits that still fall short of a byte are dropped by the
        // reset.
        this.writeBits(127, 7);
        this.bitBuffer = this.bitCount = 0;
    }
}
