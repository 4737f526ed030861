/*
 * Writes image pixels as three 16-bit little-endian samples. The block visitor reads three values
 * from the cursor and writes them in reverse order, last-read first. writePixel instead expands
 * each 8-bit channel of a packed int into two bytes through encodeByte.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.bitstream.BlockWalker;
import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.bitstream.ChannelCursor;

public class Rgb48Writer extends WideSampleConverter {
    @Override
    protected BlockWalker.BlockVisitor createTranscoder() {
        return new BlockWalker.BlockVisitor() {
            @Override
            public void visit(ChannelCursor cursor, ByteStream stream) {
                int r = cursor.readValue();
                int g = cursor.readValue();
                int b = cursor.readValue();
                // Each value contributes only its low 16 bits, low byte first; e.g. 0x1234 is
                // written as 0x34, 0x12.
                stream.writeByte((byte)(b & 0xff));
                stream.writeByte((byte)((b >> 8) & 0xff));
                stream.writeByte((byte)(g & 0xff));
                stream.writeByte((byte)((g >> 8) & 0xff));
                stream.writeByte((byte)(r & 0xff));
                stream.writeByte((byte)((r >> 8) & 0xff));
            }
        };
    }

    @Override
    protected void writePixel(int pixel, ByteStream stream) {
        // The byte in bits 0-7 is encoded first and the byte in bits 16-23 last, each as two
        // bytes.
        byte blue = (byte)((pixel >> 16) & 0xff);
        byte green = (byte)((pixel >> 8) & 0xff);
        byte red = (byte)(pixel & 0xff);
        byte[] redBytes = this.encodeByte(red);
        for (byte element : redBytes) {
            stream.writeByte(element);
        }

        byte[] greenBytes = this.encodeByte(green);
        for (byte element : greenBytes) {
            stream.writeByte(element);
        }

        byte[] blueBytes = this.encodeByte(blue);
        for (byte element : blueBytes) {
            stream.writeByte(element);
        }

    }

    public Rgb48Writer(Bitmap2 bitmap, BitmapLockInfo lockInfo) {
        super(bitmap, lockInfo);
    }
}
