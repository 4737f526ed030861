/*
 * Packs two 4-bit values per byte, high nibble first; position moves only after the low nibble.
 */
package com.aspose.slides.internal.bitstream;

public class NibbleStream extends ByteStream {
    private boolean highNibble = true;

    @Override
    public byte readByte() {
        byte currentValue = data[position];
        byte value = highNibble ? (byte) (currentValue >> 4 & 0x0F) : (byte) (currentValue & 0x0F);

        if (!highNibble) {
            position++;
        }
        highNibble = !highNibble;

        return value;
    }

    @Override
    public void writeByte(byte value) {
        if (highNibble) {
            // A high-nibble write replaces the whole byte, clearing the low half before it is ORed
            // in.
            data[position] = (byte) ((value & 0x0F) << 4);
        } else {
            data[position] |= (byte) (value & 0x0F);
            position++;
        }
        highNibble = !highNibble;
    }

    public NibbleStream(int width, int stride, byte[] data) {
        super(width, stride, data);
    }

    // Skips the half-used byte when the row ended on a high nibble
    @Override
    public void advance() {
        // Example: a row of 3 nibbles leaves position 1 ahead with the low half pending, so
        // advance adds stride + 1 and the next row starts on a fresh high nibble.
        position = !highNibble ? position + stride + 1 : position + stride;
        highNibble = true;
    }
}
