/*
 * Writes a pixel as eight bytes. Blue, green and red each expand to two bytes through the
 * inherited encodeByte, and a two-byte alpha value follows.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.bitstream.ByteStream;

public class Int32Encoder extends Bgra32Writer {
    @Override
    protected void writePixel(int pixel, ByteStream stream) {
        writeEncodedByte(stream, (byte)(pixel & 0xff));
        writeEncodedByte(stream, (byte)((pixel >> 8) & 0xff));
        writeEncodedByte(stream, (byte)((pixel >> 16) & 0xff));
        byte modAlpha = (byte)((pixel >> 24) & 0xff);
        // Alpha is scaled by 32 and split by 255 rather than 256, low part first. Example: alpha
        // 255 gives 8160, written as 0 then 32; alpha 1 gives 32, written as 32 then 0.
        int alpha = (modAlpha & 0xff) << 5;
        stream.writeByte((byte)(alpha % 255));
        stream.writeByte((byte)(alpha / 255 & 0xff));
    }

    private void writeEncodedByte(ByteStream stream, byte value) {
        byte[] encoded = this.encodeByte(value);
        for (byte element : encoded) {
            stream.writeByte(element);
        }

    }

    public Int32Encoder(Bitmap2 bitmap, BitmapLockInfo lockInfo) {
        super(bitmap, lockInfo);
    }
}
