/*
 * Base for writers that widen 8-bit channels to 16-bit samples. encodeByte turns one byte into a
 * two-byte little-endian pair using Argb64Converter.expandByte, and toPixelValue leaves values
 * unchanged.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.graphics3.Argb64Converter;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;

public abstract class WideSampleConverter extends ByteTranscoder {
    protected WideSampleConverter(Bitmap2 bitmap, BitmapLockInfo lockInfo) {
        super(bitmap, lockInfo);
    }

    protected byte[] encodeByte(byte component) {
        byte[] dst = new byte[2];
        int expandedHigh = Argb64Converter.expandByte(component);
        // A high byte is taken from the expanded value only when it exceeds 255; otherwise the
        // second byte is forced to 0.
        if (expandedHigh > 255) {
            dst[0] = (byte)(expandedHigh & 0xff);
            dst[1] = (byte)((expandedHigh >> 8) & 0xff);
        } else {
            dst[0] = (byte)(expandedHigh & 0xff);
            dst[1] = 0;
        }
        return dst;
    }

    @Override
    protected int toPixelValue(int color) {
        return color;
    }
}
