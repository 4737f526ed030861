/*
 * Produces one-bit-per-pixel data for a lock. When the source and target formats match, copyRows
 * copies bits directly for a byte-aligned left edge, and otherwise reads each pixel through the
 * pixel buffer. For other sources, the inherited palette path turns each color into 0 or 1 with
 * toPixelValue. Output is written through a BitStream row reader.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.bitstream.BitStream;
import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.bitstream.WindowWalker;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging4.PixelBuffer;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;

public class GrayscaleConverter extends PixelFormatConverter {

    @Override
    protected void writePixel(int value, ByteStream output) {
        output.writeByte((byte) value);
    }

    @Override
    protected void copyRows(byte[] bytes) {
        int x = left;
        // A left edge on a multiple of 8 starts on a whole source byte, so rows can be copied
        // bytewise.
        if (x % 8 == 0) {
            copyAlignedRows(bytes, x, top, width, height);
        } else {
            final PixelBuffer pixelBuffer = getSourceData();
            createBitmapData(bytes).forEachWindow(new WindowWalker.WindowVisitor() {
                @Override
                public void visit(int x1, int y1, int x, int y, ByteStream output) {
                    int pixel = pixelBuffer.getPixel(x, y, 0);
                    writePixel(pixel, output);
                }
            });
        }
    }

    @Override
    protected ByteStream createRowReader(byte[] bytes) {
        return new BitStream(width, stride, bytes);
    }

    // 1 for a bright color that is not dark by the channel rules, else 0.
    @Override
    protected int toPixelValue(int color) {
        int bytePlaneA = color >> 16 & 0xFF;
        int bytePlaneB = color >> 8 & 0xFF;
        int bytePlaneC = color & 0xFF;
        byte vec1 = 0;
        // An average above 127 sets the bit, but the dark-color test can clear it again. For
        // example, (250, 200, 10) averages 153.3 and matches none of the dark rules, so the result
        // is 1.
        if (toGrayScale(bytePlaneA, bytePlaneB, bytePlaneC) > 127.0F) {
            vec1 = 1;
        }

        if (isDarkColor(bytePlaneA, bytePlaneB, bytePlaneC)) {
            vec1 = 0;
        }

        return vec1;
    }

    private void copyAlignedRows(byte[] bytes, int left, int top, int width, int height) {
        byte[] sourceBytes = getSourceBytes();
        int srcRowBytes = (int) Math.ceil(getSourceImage().getHeight4() / 8.0F);
        int dstRowBytes = (int) Math.ceil(width / 8.0F);
        // A non-zero bitsInLastByte means the last destination byte of each row lies partly
        // outside the lock.
        int bitsInLastByte = width % 8;
        int srcRowIndex = left / 8 + top * srcRowBytes;
        int dstOffset = 0;

        for (int rowOffset = 0; rowOffset < height; ++rowOffset) {
            if (bitsInLastByte == 0) {
                System.arraycopy(sourceBytes, srcRowIndex, bytes, dstOffset, dstRowBytes);
            } else {
                System.arraycopy(sourceBytes, srcRowIndex, bytes, dstOffset, dstRowBytes - 1);
                // The mask keeps the top bitsInLastByte bits of the last byte. For width 13, 5
                // bits remain and the mask is 0xF8.
                bytes[dstOffset + dstRowBytes - 1] = (byte) (sourceBytes[srcRowIndex + dstRowBytes - 1] & (255 << 8 - bitsInLastByte & 255));
            }

            srcRowIndex += srcRowBytes;
            dstOffset += stride + dstRowBytes;
        }
    }

    private boolean isDarkColor(int red, int green, int blue) {
        // A color counts as dark when one channel is below 176, another below 128 and the third
        // below 96, with the channels taking these roles in any order.
        return red < 176 && green < 128 && blue < 96 || red < 176 && green < 96 && blue < 128
                || blue < 176 && green < 128 && red < 96 || blue < 176 && green < 96 && red < 128
                || green < 176 && red < 128 && blue < 96 || green < 176 && red < 96 && blue < 128;
    }

    private float toGrayScale(int red, int green, int blue) {
        return (float) (red + green + blue) / 3.0F;
    }

    public GrayscaleConverter(Bitmap2 bitmap, BitmapLockInfo info) {
        super(bitmap, info);
        blueWeight = 0.072187D;
        greenWeight = 0.715158D;
        redWeight = 0.212655D;
    }

    private final double redWeight;
    private final double greenWeight;
    private final double blueWeight;

}
