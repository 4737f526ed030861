/*
 * Decodes 4-byte pixels stored as blue, green, red, alpha into packed ARGB ints. readPixel serves
 * the per-pixel path inherited from PixelConverter. createBlockVisitor supplies the visitor that
 * RowTranscoder.transcode hands to a BlockWalker, which writes each decoded value through the
 * ChannelCursor.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.bitstream.BlockWalker;
import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.bitstream.ChannelCursor;

public class Argb32Reader extends RowTranscoder {
    public Argb32Reader(Bitmap2 bitmap, BitmapLockInfo lockInfo, PixelOptions pixelFormat) {
        super(bitmap, lockInfo, pixelFormat);
    }

    @Override
    protected int readPixel(ByteStream stream) {
        // Masking with 255 turns each signed byte into 0..255, so the later shifts do not spread
        // sign bits into other channels.
        int blue = 255 & stream.readByte();
        int green = 255 & stream.readByte();
        int red = 255 & stream.readByte();
        int alpha = 255 & stream.readByte();
        int pixel = 0;
        // When the raw format code equals 139273, the stored alpha byte is read but discarded and
        // the pixel is made fully opaque; otherwise the stored alpha is kept.
        if (getRawFormat() == 139273) {
            pixel = 0 | 255 << 24;
            pixel |= red << 16;
        } else {
            pixel = 0 | alpha << 24;
            pixel |= red << 16;
        }
        pixel |= green << 8;
        pixel |= blue;
        return pixel;
    }

    @Override
    protected BlockWalker.BlockVisitor createBlockVisitor() {
        // Unlike readPixel, this visitor keeps the stored alpha byte whatever the raw format code
        // is; e.g. bytes 10, 20, 30, 40 become 0x281E140A.
        return new BlockWalker.BlockVisitor() {
            @Override
            public void visit(ChannelCursor cursor, ByteStream stream) {
                int pixel = 0;
                int blue = 255 & stream.readByte();
                int green = 255 & stream.readByte();
                int red = 255 & stream.readByte();
                int alpha = 255 & stream.readByte();
                pixel |= alpha << 24;
                pixel |= red << 16;
                pixel |= green << 8;
                pixel |= blue;
                cursor.writeValue(pixel);
            }
        };
    }
}
