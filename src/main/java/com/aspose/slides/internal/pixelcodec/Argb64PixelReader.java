/*
 * Overrides the inherited eight-byte pixel read. The first three little-endian byte pairs are each
 * reduced to 8 bits and packed from the low byte upward. The fourth pair goes through
 * toChannelByte and forms the top byte. The block visitor is inherited unchanged from
 * Rgba32PixelReader.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.graphics3.Argb64Converter;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.metafile4.PixelOptions;

public class Argb64PixelReader extends Rgba32PixelReader {

    @Override
    protected int readPixel(ByteStream input) {
        int b1 = input.readByte() & 0xFF;
        int g1 = input.readByte() & 0xFF;
        int r1 = input.readByte() & 0xFF;
        int a1 = input.readByte() & 0xFF;
        int b1_16 = input.readByte() & 0xFF;
        int g1_16 = input.readByte() & 0xFF;
        int r1_16 = input.readByte() & 0xFF;
        int a1_16 = input.readByte() & 0xFF;

        int a = (b1 | (g1 << 8));
        int r = (r1 | (a1 << 8));
        int g = (b1_16 | (g1_16 << 8));

        int aR = (Argb64Converter.reduce16To8(a) & 0xFF);
        int gR = (Argb64Converter.reduce16To8(r) & 0xFF);
        int bR = (Argb64Converter.reduce16To8(g) & 0xFF);
        // Unlike the first three pairs, the last pair is scaled by toChannelByte instead of
        // reduce16To8.
        int a16 = toChannelByte(r1_16, a1_16);

        int reduced = (a16 << 24) | (bR << 16) | (gR << 8) | aR;

        return reduced;
    }

    public Argb64PixelReader(Bitmap2 bitmap, BitmapLockInfo info, PixelOptions options) {
        super(bitmap, info, options);
    }
}
