/*
 * Gives the WideSampleConverter base a block visitor that reads four 16-bit channel values from a
 * ChannelCursor and writes them as one eight-byte pixel. The class is abstract, so a subclass is
 * what gets instantiated.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.bitstream.BlockWalker;
import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.bitstream.ChannelCursor;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;

public abstract class Bgra32Writer extends WideSampleConverter {

    @Override
    protected BlockWalker.BlockVisitor createTranscoder() {
        return new BlockWalker.BlockVisitor() {
            @Override
            public void visit(ChannelCursor cursor, ByteStream output) {
                int a = cursor.readValue();
                int r = cursor.readValue();
                int g = cursor.readValue();
                int b = cursor.readValue();

                // Each value is written low byte first, in the order third, second, first, fourth
                // read. For example, values 1, 2, 0x0304 and 5 produce the bytes 04 03 02 00 01 00
                // 05 00.
                output.writeByte((byte) (g & 0xFF));
                output.writeByte((byte) ((g >> 8) & 0xFF));
                output.writeByte((byte) (r & 0xFF));
                output.writeByte((byte) ((r >> 8) & 0xFF));
                output.writeByte((byte) (a & 0xFF));
                output.writeByte((byte) (a >> 8 & 0xFF));
                output.writeByte((byte) (b & 0xFF));
                output.writeByte((byte) (b >> 8 & 0xFF));
            }
        };
    }

    protected Bgra32Writer(Bitmap2 bitmap, BitmapLockInfo info) {
        super(bitmap, info);
    }

}
