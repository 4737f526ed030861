/*
 * Copies one byte per pixel from the options buffer into the image's byte array row by row. For
 * the indexed path, each byte is mapped through ColorPalette.extendedColors.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.metafile4.ColorPalette;
import com.aspose.slides.internal.metafile4.PixelOptions;

public class PackedRowCopier extends PixelConverter {

    public PackedRowCopier(Bitmap2 bitmap, BitmapLockInfo lockInfo, PixelOptions pixelFormat) {
        super(bitmap, lockInfo, pixelFormat);
    }

    @Override
    protected void transcode() {
        byte[] src = getSourceBytes2();
        byte[] dst = getSourceBytes();

        // Destination rows are getHeight4() bytes long; source rows are width bytes plus stride
        // padding. Example: left 3, top 2 and a row length of 100 give a first destination offset
        // of 203.
        int rowStride = getSourceImage().getHeight4();
        int bytesPerRow = width;
        int dstPos = left + top * rowStride;
        int srcPos = 0;
        for (int row = 0; row < height; row++) {
            System.arraycopy(src, srcPos, dst, dstPos, bytesPerRow);
            dstPos += rowStride;
            srcPos += (stride + bytesPerRow);
        }
    }

    @Override
    protected int mapValue(int value) {
        // Masking with 0xFF turns a signed byte such as -1 into index 255, so lookups stay within
        // 0..255.
        return ColorPalette.extendedColors[value & 0xFF];
    }
}
