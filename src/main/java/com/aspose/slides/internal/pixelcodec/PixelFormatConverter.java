/*
 * Implements the lock-side conversion. convert validates the rectangle and format, allocates
 * rowBytes times height bytes, and fills them unless skipCopy is set. The fill comes from the
 * subclass's copyRows when the source format equals the requested one. Otherwise convertViaPalette
 * reads each pixel's color, maps it with toPixelValue and writes it with writePixel. The result
 * wraps the buffer together with the width, height, format and row size.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.bitstream.WindowWalker;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging4.RasterImage;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.imaging2.RawImageSource;
import com.aspose.slides.internal.metafile4.PixelOptions;

public abstract class PixelFormatConverter extends RawImageSource implements ImageConverter {

    @Override
    public PixelOptions convert(boolean skipCopy) {
        validateFormat();
        // With skipCopy set, the buffer stays zero-filled but is still returned.
        byte[] bytes = new byte[rowBytes * height];
        if (!skipCopy) {
            if (getSourceStride() == getRawFormat()) {
                copyRows(bytes);
            } else {
                convertViaPalette(bytes);
            }
        }

        return new PixelOptions(width, height, getRawFormat(), rowBytes, 0, bytes);
    }

    private void throwInvalidFormat() {
        throw new ArgumentException("Parameter 'format' is not valid");
    }

    protected PixelFormatConverter(Bitmap2 bitmap, BitmapLockInfo info) {
        super(bitmap, info);
    }

    protected abstract void writePixel(int value, ByteStream output);

    protected abstract void copyRows(byte[] bytes);

    protected abstract int toPixelValue(int color);

    protected void validateFormat() {
        // The rectangle must be non-empty and lie fully inside the bitmap. For example, left 30
        // with width 20 on a bitmap 40 pixels wide is rejected.
        if (left < 0 || top < 0 || width < 1 || height < 1 || left + width > source.getWidth() || top + height > source.getHeight()) {
            throwInvalidFormat();
        }

        int rawFormat = getRawFormat();

        // This format is rejected with flag bit 0 set unless the source already has the same
        // format.
        if (getSourceStride() != 1052676 && rawFormat == 1052676 && isBit0Set(getFormatFlags())) {
            throwInvalidFormat();
        }

        if (getFormatFlags() == 4) {
            throwInvalidFormat();
        }

        if (rawFormat == 131072 || rawFormat == 2097152 || rawFormat == 262144 || rawFormat == 0 || rawFormat == 1048576 || rawFormat == 65536 || rawFormat == 15 || rawFormat == 524288) {
            throwInvalidFormat();
        }

    }

    protected void convertViaPalette(byte[] bytes) {
        final RasterImage raster = getSourceImage();
        raster.getMetadata();
        extractPayload(raster.getPixelBuffer());
        createBitmapData(bytes).forEachWindow(new WindowWalker.WindowVisitor() {
            @Override
            public void visit(int x1, int y1, int x, int y, ByteStream output) {
                int color = raster.getPixel2(x, y);
                int val = toPixelValue(color);
                writePixel(val, output);
            }
        });
    }

}
