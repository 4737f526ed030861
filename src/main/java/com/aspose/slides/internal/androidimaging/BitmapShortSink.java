/*
 * Keeps a short-per-pixel copy of an RGB_565 bitmap for editing. The constructor snapshots the
 * pixels, writePixel and readBits index the array by pixel, and flushRow copies the array back.
 */
package com.aspose.slides.internal.androidimaging;

import android.graphics.Bitmap;

import com.aspose.slides.internal.imaging.ShortSink;

import java.nio.Buffer;
import java.nio.ShortBuffer;

class BitmapShortSink implements ShortSink {

    private Bitmap bitmap;
    private short[] data;
    private ShortBuffer buffer;

    @Override
    public int readBits(int prevBit) {
        return data[prevBit];
    }

    @Override
    public void flushRow() {
        ((Buffer) buffer).clear();
        bitmap.copyPixelsFromBuffer(buffer);
    }

    @Override
    public void writePixel(int off, int src) {
        data[off] = (short) src;
    }

    public BitmapShortSink(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Each RGB_565 pixel takes two bytes, so a 100 x 50 bitmap reports 10000 bytes and gets
        // 5000 shorts.
        this.data = new short[bitmap.getByteCount() / 2];
        buffer = ShortBuffer.wrap(this.data);
        this.bitmap.copyPixelsToBuffer(buffer);
    }

    public short[] getData() {
        return data;
    }

    @Override
    public void dispose() {
        this.bitmap = null;
        this.buffer = null;
        this.data = null;
    }
}
