/*
 * Handles 1-bit pixels, eight to a byte, with the used bits of a partial byte at the high end.
 * When the region starts on a byte boundary, transcode copies packed rows straight into the
 * image's bytes. Otherwise a WindowWalker reads each pixel through a BitStream and fills it into
 * the pixel buffer. mapValue serves the indexed path, turning 0 into opaque black and any other
 * value into opaque white.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.bitstream.BitStream;
import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.bitstream.WindowWalker;
import com.aspose.slides.internal.imaging4.PixelBuffer;

public class BitPackedConverter extends PixelConverter {
    private static final int blackArgb = Color2.fromArgb(255, 0, 0, 0).toArgb();
    private static final int whiteArgb = Color2.fromArgb(255, 255, 255, 255).toArgb();

    @Override
    protected void transcode() {
        byte[] src = this.getSourceBytes2();
        // left % 8 == 0 means the region's first pixel falls on the first bit of a destination
        // byte, so whole bytes line up; e.g. left 16 starts at byte 2 of the row.
        if (left % 8 == 0) {
            copyPackedRows(src);
        } else {
            final PixelBuffer buffer = getSourceData();
            ByteStream rowReader = createRowReader(src);
            (new WindowWalker(left, top, width, height, rowReader)).forEachWindow(new WindowWalker.WindowVisitor() {
                @Override
                public void visit(int sourceX, int sourceY, int x, int y, ByteStream reader) {
                    byte value = reader.readByte();
                    // The raw bit value read here is stored as-is; mapValue is not applied on this
                    // path.
                    buffer.fillRect(x, y, 0, value);
                }
            });
        }
    }

    @Override
    protected int mapValue(int value) {
        return value == 0 ? blackArgb : whiteArgb;
    }

    private void copyPackedRows(byte[] src) {
        byte[] dst = getSourceBytes();

        // Row lengths in bytes round up, so a 13-pixel row takes 2 bytes; the image row length
        // comes from getHeight4().
        int srcRowBytes = (int) Math.ceil((float) getSourceImage().getHeight4()/ 8);
        int dstRowBytes = (int) Math.ceil((float) width/8);
        int remainder = width % 8;
        // left / 8 is exact because this method runs only when left is a multiple of 8.
        int dstPos = left / 8 + top * srcRowBytes;
        int srcPos = 0;
        for (int row = 0; row < height; row++) {
            // Example: width 13 leaves remainder 5, so the last byte is masked with 0xF8 and its
            // low three bits in the image keep their current value.
            if (remainder == 0) {
                System.arraycopy(src, srcPos, dst, dstPos, dstRowBytes);
            } else {
                System.arraycopy(src, srcPos, dst, dstPos, dstRowBytes - 1);
                // keep only the used high bits of the last byte in the row
                int mask = 0xFF << (8 - remainder) & 0xFF;
                dst[dstPos + dstRowBytes - 1] = (byte) ((src[srcPos + dstRowBytes - 1] & mask) | (dst[dstPos + dstRowBytes - 1] & ~mask));
            }

            dstPos += srcRowBytes;
            // Destination rows advance by the full image row in bytes, while source rows are
            // dstRowBytes long plus stride padding.
            srcPos += (stride + dstRowBytes);
        }
    }

    @Override
    protected ByteStream createRowReader(byte[] data) {
        return new BitStream(this.width, this.stride, data);
    }

    public BitPackedConverter(Bitmap2 bitmap, BitmapLockInfo lockInfo, PixelOptions opts) {
        super(bitmap, lockInfo, opts);
    }
}
