/*
 * Copies three-byte pixels. copyRows copies the whole source buffer at once when the lock covers
 * the full image with zero stride. Otherwise it copies width*3 bytes for each locked row. For
 * per-pixel paths, writePixel stores the low three bytes of a color, low byte first.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.bitstream.BlockWalker;
import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging4.RasterImage;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;

public class Rgb24Copier extends ByteTranscoder {

    @Override
    protected BlockWalker.BlockVisitor createTranscoder() {
        throw new InvalidOperationException("This method must not be called!");
    }

    @Override
    protected void writePixel(int value, ByteStream output) {
        output.writeByte((byte) (value & 0xff));
        output.writeByte((byte) ((value >> 8) & 0xff));
        output.writeByte((byte) ((value >> 16) & 0xff));
    }

    @Override
    protected void copyRows(byte[] bytes) {
        byte[] sourceBytes = getSourceBytes();
        RasterImage image = getSourceImage();
        if (left == 0 && top == 0 && width == image.getHeight4() && height == image.getDepth() && stride == 0) {
            System.arraycopy(sourceBytes, 0, bytes, 0, sourceBytes.length);
        } else {
            int srcStride = image.getHeight4() * 3;
            int dstStride = width * 3;
            // A source row holds image.getHeight4() pixels of 3 bytes each. For example, left 2
            // and top 1 on an image 10 wide start at 2*3 + 1*30 = 36.
            int srcOffset = left * 3 + top * srcStride;
            int dstOffset = 0;

            for (int row = 0; row < height; ++row) {
                System.arraycopy(sourceBytes, srcOffset, bytes, dstOffset, dstStride);
                srcOffset += srcStride;
                dstOffset += stride + dstStride;
            }
        }

    }

    public Rgb24Copier(Bitmap2 bitmap, BitmapLockInfo info) {
        super(bitmap, info);
    }

    @Override
    protected int toPixelValue(int color) {
        return color;
    }

}
