/*
 * Reads six bytes per pixel as three little-endian 16-bit channel values. The block visitor passes
 * them to a ChannelCursor as words. readPixel instead reduces each word to 8 bits and packs the
 * results into one int whose top byte is fixed at 0xFF. The RowTranscoder base supplies the
 * bitmap, lock info and options.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.bitstream.BlockWalker;
import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.bitstream.ChannelCursor;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.graphics3.Argb64Converter;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.metafile4.PixelOptions;

public class Argb32PixelReader extends RowTranscoder {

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

                // The three words are written in the reverse of reading order: the last byte pair
                // first, then the middle pair, then the first pair.
                cursor.writeValue((g << 8) | b);
                cursor.writeValue((a1 << 8) | r1);
                cursor.writeValue(b1 | (g1 << 8));
            }
        };
    }

    @Override
    protected int readPixel(ByteStream input) {
        int b1 = input.readByte() & 0xFF;
        int g1 = input.readByte() & 0xFF;
        int r1 = input.readByte() & 0xFF;
        int a1 = input.readByte() & 0xFF;
        int b1_16 = input.readByte() & 0xFF;
        int g1_16 = input.readByte() & 0xFF;

        int a = (b1 | (g1 << 8));
        int r = (r1 | (a1 << 8));
        int g = (b1_16 | (g1_16 << 8));

        int aR = (Argb64Converter.reduce16To8(a) & 0xFF);
        int gR = (Argb64Converter.reduce16To8(r) & 0xFF);
        int bR = (Argb64Converter.reduce16To8(g) & 0xFF);

        // The reduction of the first word lands in the low byte and that of the third word in bits
        // 16 to 23, under the fixed 0xFF top byte.
        int reduced = 0xFF000000 | (bR << 16) | (gR << 8) | aR;

        return reduced;
    }

    public Argb32PixelReader(Bitmap2 bitmap, BitmapLockInfo info, PixelOptions options) {
        super(bitmap, info, options);
    }

}
