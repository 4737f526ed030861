/*
 * Reads and writes one bit per call, most significant bit first, moving to the next byte after bit
 * 0; advance resets to bit 7 and jumps one row ahead.
 */
package com.aspose.slides.internal.bitstream;

public class BitStream extends ByteStream {
    private int bitIndex = 7;

    @Override
    public byte readByte() {
        byte result = (byte) (data[position] >> bitIndex & 1);
        bitIndex--;
        if (bitIndex == -1) {
            bitIndex = 7;
            position++;
        }
        return result;
    }

    @Override
    public void writeByte(byte value) {
        // Bits are only ORed in, so value must be 0 or 1, and a bit already set in the target byte
        // stays set.
        data[position] = (byte) (data[position] | value << bitIndex);
        bitIndex--;
        if (bitIndex == -1) {
            bitIndex = 7;
            position++;
        }
    }

    public BitStream(int width, int stride, byte[] data) {
        super(width, stride, data);
    }

    // Skips the partially used byte when the width is not a multiple of 8
    @Override
    public void advance() {
        bitIndex = 7;
        position += width % 8 == 0 ? stride : stride + 1;
    }
}
