/*
 * Keeps a byte copy of a bitmap's pixels for editing. The constructor snapshots the pixels,
 * writePixel and readBits work on the array by byte offset, and flushRow copies the whole array
 * back to the bitmap. After dispose every field is null.
 */
package com.aspose.slides.internal.androidimaging;

import android.graphics.Bitmap;

import com.aspose.slides.internal.imaging.ByteSink;

import java.nio.Buffer;
import java.nio.ByteBuffer;

class BitmapByteSink implements ByteSink {
    private Bitmap bitmap;
    private byte[] data;
    private ByteBuffer buffer;

    @Override
    public int readBits(int prevBit) {
        // The byte is sign-extended, so a stored 0xFF reads back as -1.
        return data[prevBit];
    }

    @Override
    public void flushRow() {
        ((Buffer) buffer).clear();
        bitmap.copyPixelsFromBuffer(buffer);
    }

    @Override
    public void writePixel(int off, int src) {
        data[off] = (byte) src;
    }

    public BitmapByteSink(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.data = new byte[bitmap.getByteCount()];
        buffer = ByteBuffer.wrap(this.data);
        this.bitmap.copyPixelsToBuffer(buffer);
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public void dispose() {
        this.bitmap = null;
        this.buffer = null;
        this.data = null;
    }
}
