/*
 * Writes image pixels back into a caller-supplied row buffer, exchanging bytes 0 and 2 of each
 * 4-byte pixel. It extends Rgb32Copier but overrides copyRows with a direct byte copy instead of
 * the block-walking path, whose factory throws here.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.bitstream.BlockWalker;

public class Bgra32Transcoder extends Rgb32Copier {
    @Override
    protected BlockWalker.BlockVisitor createTranscoder() {
        throw new InvalidOperationException("This method must not be called!");
    }
    
    @Override
    protected void copyRows(byte[] rows) {
        byte[] source = getSourceBytes();
        // When the region is the whole image, all width*height pixels are copied as one run from
        // the image bytes into rows.
        if (left == 0 && top == 0 && width == getSourceImage().getHeight4() && height == getSourceImage().getDepth()) {
            copySwapped(source, rows, 0, 0, width * height);
        } else {
            // dstPos steps through the image bytes by getHeight4()*4 and is passed as the read
            // offset. srcPos steps through rows by width*4 and is passed as the write offset.
            // Example: left 1, top 2, width 5 and a row of 8 pixels read first at 68 and write at
            // 0, then read at 100 and write at 20.
            int srcStride = getSourceImage().getHeight4() * 4;
            int dstStride = width * 4;
            int dstPos = left * 4 + top * srcStride;
            int srcPos = 0;

            for (int row = 0; row < height; row++) {
                copySwapped(source, rows, dstPos, srcPos, width);
                dstPos += srcStride;
                srcPos += dstStride;
            }
        }
    }

    // Copies 4-byte pixels, swapping the first and third byte of each.
    private void copySwapped(byte[] src, byte[] dst, int srcPos, int dstPos, int count) {
        for (int n = 0; n < count; n++) {
            dst[dstPos] = src[srcPos + 2];
            dst[dstPos + 1] = src[srcPos + 1];
            dst[dstPos + 2] = src[srcPos];
            dst[dstPos + 3] = src[srcPos + 3];
            srcPos += 4;
            dstPos += 4;
        }
    }

    public Bgra32Transcoder(Bitmap2 bitmap, BitmapLockInfo lockInfo) {
        super(bitmap, lockInfo);
    }
}
