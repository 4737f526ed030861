/*
 * Writes each image value as a 16-bit little-endian sample. The visitor reads one value from the
 * cursor, narrows it to a short and passes it to writePixel, which emits the low byte and then the
 * high byte. Subclasses only supply toPixelValue.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.bitstream.BlockWalker;
import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.bitstream.ChannelCursor;

public abstract class Int16Writer extends ByteTranscoder {
    @Override
    protected BlockWalker.BlockVisitor createTranscoder() {
        return new BlockWalker.BlockVisitor() {
            @Override
            public void visit(ChannelCursor cursor, ByteStream stream) {
                // The short cast keeps only the low 16 bits, and writePixel masks each byte, so
                // e.g. 0x12345 is written as 0x45, 0x23.
                short pixel = (short)cursor.readValue();
                writePixel(pixel, stream);
            }
        };
    }

    @Override
    protected void writePixel(int pixel, ByteStream stream) {
        stream.writeByte((byte)((pixel >> 0) & 0xff));
        stream.writeByte((byte)((pixel >> 8) & 0xff));
    }

    protected Int16Writer(Bitmap2 bitmap, BitmapLockInfo lockInfo) {
        super(bitmap, lockInfo);
    }

    @Override
    protected abstract int toPixelValue(int value);

}
