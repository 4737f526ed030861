/*
 * Stores one value per byte: read and write move position by one, and advance adds stride on top
 * of what the row consumed.
 */
package com.aspose.slides.internal.bitstream;

public class ByteStream {
    protected int position;
    protected int width;

    protected int stride;
    protected byte[] data;

    public byte readByte() {
        byte result = data[position++];
        return result;
    }

    public void writeByte(byte value) {
        data[position++] = value;
    }

    public ByteStream(int width, int stride, byte[] data) {
        this.width = width;
        this.stride = stride;
        this.data = data;
    }

    public void advance() {
        position += stride;
    }
}
