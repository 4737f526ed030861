/*
 * Decodes 3-byte blue-green-red pixels. readPixel yields opaque ARGB values for the per-pixel
 * path. transcode instead copies raw bytes from the options buffer into the image's byte array row
 * by row, without reordering them, and the block-visitor path throws.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.bitstream.BlockWalker;
import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.imaging4.RasterImage;

public class Bgr24Reader extends RowTranscoder {
    @Override
    protected int readPixel(ByteStream stream) {
        int blue = 255 & stream.readByte();
        int green = 255 & stream.readByte();
        int red = 255 & stream.readByte();
        // -16777216 is 0xFF000000, so every result is fully opaque; e.g. bytes 1, 2, 3 give
        // 0xFF030201.
        return -16777216 | red << 16 | green << 8 | blue;
    }

    @Override
    protected void transcode() {
        byte[] src = getSourceBytes2();
        byte[] dst = getSourceBytes();

        RasterImage image = getSourceImage();
        // A single bulk copy of dst.length bytes is taken only when the region covers the whole
        // image and source rows carry no padding (stride 0).
        if (left == 0 && top == 0 && width == image.getHeight4()  && height == image.getDepth() && stride == 0) {
            System.arraycopy(src, 0, dst, 0, dst.length);
        } else {
            // Destination rows are getHeight4() pixels of 3 bytes each; source rows are width*3
            // bytes plus stride padding. Example: left 2, top 1, row length 10 gives dstStride 30
            // and a first dstPos of 6 + 30 = 36.
            int dstStride = image.getHeight4() * 3;
            int copyBytes = width * 3;
            int dstPos = left  * 3 + top * dstStride;
            int srcPos = 0;

            for (int row = 0; row < height; row++) {
                System.arraycopy(src, srcPos, dst, dstPos, copyBytes);
                dstPos += dstStride;
                srcPos += (stride + copyBytes);
            }
        }
    }

    @Override
    protected BlockWalker.BlockVisitor createBlockVisitor() {
        throw new InvalidOperationException("This method must not be called!");
    }

    public Bgr24Reader(Bitmap2 bitmap, BitmapLockInfo lockInfo, PixelOptions pixelFormat) {
        super(bitmap, lockInfo, pixelFormat);
    }
}
