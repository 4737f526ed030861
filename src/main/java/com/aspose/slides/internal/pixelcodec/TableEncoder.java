/*
 * Writes a pixel as four 16-bit values. Blue, green and red each come from Argb64Converter's
 * 8-to-64 table, indexed by the channel together with the pixel's alpha, and table values are
 * written high byte first. A two-byte alpha scaled by 32 follows, low part first.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.graphics3.Argb64Converter;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.bitstream.ByteStream;

public class TableEncoder extends Bgra32Writer {
    @Override
    protected void writePixel(int pixel, ByteStream stream) {
        int then = 255 & (pixel >> 24);
        this.writeTableBytes(stream, 255 & pixel, then);
        this.writeTableBytes(stream, 255 & (pixel >> 8), then);
        this.writeTableBytes(stream, 255 & (pixel >> 16), then);
        int alpha = (255 & then) << 5;
        stream.writeByte((byte)(alpha % 255));
        stream.writeByte((byte)(alpha / 255 & 0xff));

    }

    private void writeTableBytes(ByteStream stream, int value, int alpha) {
        // The channel fills the high byte of the index and alpha the low byte; e.g. green 0x80
        // with alpha 0x40 gives index 0x8040.
        int index = value << 8 | alpha;
        int counted = Argb64Converter.getTable8to64()[index & 0xffff];
        stream.writeByte((byte)(counted >> 8 & 0xff));
        stream.writeByte((byte)(counted & 0xff));
    }

    public TableEncoder(Bitmap2 bitmap, BitmapLockInfo lockInfo) {
        super(bitmap, lockInfo);
    }
}
