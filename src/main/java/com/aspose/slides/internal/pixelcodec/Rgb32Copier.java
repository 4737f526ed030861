/*
 * Copies four-byte pixels. The block visitor reads one value per pixel from the ChannelCursor, and
 * writePixel stores it as four bytes, low byte first. toPixelValue passes colors through
 * unchanged.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.bitstream.BlockWalker;
import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.bitstream.ChannelCursor;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;

public class Rgb32Copier extends ByteTranscoder {

    @Override
    protected BlockWalker.BlockVisitor createTranscoder() {
        return new BlockWalker.BlockVisitor() {
            @Override
            public void visit(ChannelCursor cursor, ByteStream output) {
                int sample = cursor.readValue();
                writePixel(sample, output);
            }
        };
    }

    @Override
    protected void writePixel(int value, ByteStream output) {
        // For example, 0xAABBCCDD is written as DD CC BB AA.
        output.writeByte((byte) (value & 0xff));
        output.writeByte((byte) ((value >> 8) & 0xff));
        output.writeByte((byte) ((value >> 16) & 0xff));
        output.writeByte((byte) ((value >> 24) & 0xff));
    }

    public Rgb32Copier(Bitmap2 bitmap, BitmapLockInfo info) {
        super(bitmap, info);
    }

    @Override
    protected int toPixelValue(int color) {
        return color;
    }

}
