/*
 * Handles 4-bit indexed data. When the left edge is even, transcode copies whole nibble rows from
 * the lock buffer back into the image. Otherwise it walks the rectangle with a NibbleStream reader
 * and fills each pixel through the pixel buffer. mapValue turns an index into a color from the
 * basicColors table.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.bitstream.NibbleStream;
import com.aspose.slides.internal.bitstream.WindowWalker;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging4.PixelBuffer;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.metafile4.ColorPalette;
import com.aspose.slides.internal.metafile4.PixelOptions;

public class Indexed4Reader extends PixelConverter {

    @Override
    protected void transcode() {
        byte[] bytes = getSourceBytes2();
        // An even left edge starts on a whole image byte, so rows can be copied bytewise; an odd
        // edge splits bytes, so the copy goes pixel by pixel.
        if (left % 2 == 0) {
            copyNibbleRows(bytes);
        } else {
            final PixelBuffer pixelBuffer = getSourceData();
            ByteStream reader = createRowReader(bytes);
            (new WindowWalker(left, top, width, height, reader)).forEachWindow(new WindowWalker.WindowVisitor() {
                @Override
                public void visit(int x1, int y1, int x, int y, ByteStream input) {
                    byte value = input.readByte();
                    pixelBuffer.fillRect(x, y, 0, value);
                }
            });
        }
    }

    @Override
    protected int mapValue(int index) {
        // index must lie within basicColors, or the array access throws.
        return ColorPalette.basicColors[index];
    }

    // Writes whole nibble rows back into the image; an odd last nibble keeps the image's low nibble.
    private void copyNibbleRows(byte[] bytes) {
        byte[] imageBytes = getSourceBytes();
        int srcRowBytes = (int) Math.ceil(getSourceImage().getHeight4() / 2.0F);
        int lockRowBytes = (int) Math.ceil(width / 2.0F);
        boolean oddWidth = width % 2 != 0;
        // When the lock reaches the image's right edge, the whole last byte is copied even for odd
        // widths.
        boolean reachesEdge = left + width >= getSourceImage().getHeight4();
        int imageOffset = left / 2 + top * srcRowBytes;
        int bytesOffset = 0;

        for (int row = 0; row < height; ++row) {
            if (oddWidth && !reachesEdge) {
                System.arraycopy(bytes, bytesOffset, imageBytes, imageOffset, lockRowBytes - 1);
                int lastIndex = imageOffset + lockRowBytes - 1;
                // Width 5 gives 3 bytes per row. Two bytes are copied, and the high nibble of the
                // third replaces the image byte's high nibble.
                imageBytes[lastIndex] = (byte) ((byte) (bytes[bytesOffset + lockRowBytes - 1] & 240) | (imageBytes[lastIndex] & 15));
            } else {
                System.arraycopy(bytes, bytesOffset, imageBytes, imageOffset, lockRowBytes);
            }

            imageOffset += srcRowBytes;
            bytesOffset += stride + lockRowBytes;
        }

    }

    @Override
    protected ByteStream createRowReader(byte[] bytes) {
        // The odd-edge path in transcode reads through this NibbleStream.
        return new NibbleStream(width, stride, bytes);
    }

    public Indexed4Reader(Bitmap2 bitmap, BitmapLockInfo info, PixelOptions options) {
        super(bitmap, info, options);
    }

}
