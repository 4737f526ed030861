/*
 * Reads two-byte little-endian samples. readPixel combines the low and high bytes into one value,
 * and the block visitor passes each such value to the ChannelCursor.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.bitstream.BlockWalker;
import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.bitstream.ChannelCursor;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.metafile4.PixelOptions;

abstract class Rgb16PixelReader extends RowTranscoder {

    @Override
    protected BlockWalker.BlockVisitor createBlockVisitor() {
        return new BlockWalker.BlockVisitor() {
            @Override
            public void visit(ChannelCursor cursor, ByteStream input) {
                int sample = readPixel(input);
                cursor.writeValue(sample);
            }
        };
    }

    @Override
    protected int readPixel(ByteStream input) {
        byte byteLow = input.readByte();
        int byteHigh = input.readByte() & 0xFF;
        // The low byte is masked so its sign bit does not spread into the result. For example, the
        // bytes 0x80 and 0x01 give 0x0180.
        return (byteHigh << 8) | (byteLow & 0xFF);
    }

    protected Rgb16PixelReader(Bitmap2 bitmap, BitmapLockInfo info, PixelOptions options) {
        super(bitmap, info, options);
    }

}
