/*
 * Base for readers of eight-byte pixels. The block visitor turns each pixel into four
 * little-endian 16-bit words for a ChannelCursor. toChannelByte lets subclasses scale a byte pair
 * down to one byte.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.bitstream.BlockWalker;
import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.bitstream.ChannelCursor;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.graphics3.Argb64Converter;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.metafile4.PixelOptions;

public abstract class Rgba32PixelReader extends RowTranscoder {

    protected int toChannelByte(int low, int high) {
        int value = high * 255 + low;
        // The pair is combined as high*255+low and divided by 32. For example, low 0 with high 16
        // gives 4080, which scales to 127. A result above 255 falls back to reduce16To8.
        int scaled = value >> 5;
        if (scaled > 255) {
            scaled = (Argb64Converter.reduce16To8(value) & 0xFF);
        }

        return scaled & 0xFF;
    }

    @Override
    protected BlockWalker.BlockVisitor createBlockVisitor() {
        return new BlockWalker.BlockVisitor() {
            @Override
            public void visit(ChannelCursor cursor, ByteStream input) {
                int b1 = input.readByte() & 0xFF;
                int g1 = input.readByte() & 0xFF;
                int r1 = input.readByte() & 0xFF;
                int a1 = input.readByte() & 0xFF;
                int b = input.readByte() & 0xFF;
                int g = input.readByte() & 0xFF;
                int r = input.readByte() & 0xFF;
                int a = input.readByte() & 0xFF;

                // Words go out built from bytes 4-5, then 2-3, then 0-1, then 6-7.
                cursor.writeValue(b | (g << 8));
                cursor.writeValue(r1 | (a1 << 8));
                cursor.writeValue(b1 | (g1 << 8));
                cursor.writeValue(r | (a << 8));
            }
        };
    }

    protected Rgba32PixelReader(Bitmap2 bitmap, BitmapLockInfo info, PixelOptions options) {
        super(bitmap, info, options);
    }

}
