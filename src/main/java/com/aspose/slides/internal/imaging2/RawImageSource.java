/*
 * Base for pixel converters that work on one locked rectangle of a bitmap. The constructor copies
 * the rectangle into left, top, width and height, may widen it to whole rows, and then derives
 * rowBytes and stride from the width and the pixel format code. Subclasses read the format and
 * flags from the lock info and reach the native raster and its pixel buffer through the accessor
 * chain. They walk the rectangle with createBitmapData, whose row reader can be swapped by
 * overriding createRowReader.
 */
package com.aspose.slides.internal.imaging2;

import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.bitstream.WindowWalker;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.raster.BytePixelSink;
import com.aspose.slides.internal.imaging4.PixelBuffer;
import com.aspose.slides.internal.imaging4.PixelSink;
import com.aspose.slides.internal.imaging4.RasterImage;
import com.aspose.slides.internal.metafile4.PixelOptions;

public abstract class RawImageSource {

    protected Object extractPayload(PixelBuffer buffer) {
        return buffer.getData();
    }

    // Format code of the source bitmap.
    protected int getSourceStride() {
        return source.getFormatCode();
    }

    protected WindowWalker createBitmapData(byte[] bytes) {
        return new WindowWalker(left, top, width, height, createRowReader(bytes));
    }

    protected boolean isBit0Set(int value) {
        return (value & 1) != 0;
    }

    protected ByteStream createRowReader(byte[] bytes) {
        return new ByteStream(width, stride, bytes);
    }

    protected boolean isBit1Set(int value) {
        return (value & 2) != 0;
    }

    // Whether the lock may start at column 0: same format and a byte-aligned left edge.
    private boolean isNoOpConversion(int sourceFormat, int targetFormat, int x) {
        if (sourceFormat == targetFormat) {
            if (x == 0) {
                return true;
            }

            if (targetFormat == 196865 && x % 8 == 0) {
                return true;
            }

            if (targetFormat == 197634 && x % 2 == 0) {
                return true;
            }
        }

        return false;
    }

    protected Bitmap2 source;
    protected BitmapLockInfo info;
    protected int left;
    protected int top;
    protected int width;
    protected int height;

    protected RawImageSource(Bitmap2 bitmap, BitmapLockInfo lockInfo) {
        source = bitmap;
        info = lockInfo;
        left = lockInfo.getRect().getX();
        top = lockInfo.getRect().getY();
        width = lockInfo.getRect().getWidth();
        height = lockInfo.getRect().getHeight();
        // When isNoOpConversion holds, the lock is widened to full rows: left drops to 0 and width
        // becomes the bitmap width, while top and height keep the requested values. For example, a
        // same-format rectangle at x=0 with width 10 on a bitmap 40 pixels wide ends up with left
        // 0 and width 40.
        if (isNoOpConversion(getSourceStride(), getRawFormat(), left)) {
            left = 0;
            width = bitmap.getWidth();
        }

        // rowBytes and stride are computed after the widening, so they describe the width actually
        // used.
        rowBytes = PixelOptions.computeRowBytes(width, getPixelFormatCode());
        stride = PixelOptions.computeStride(width, getPixelFormatCode(), rowBytes);
    }

    protected byte[] getSourceBytes() {
        // The cast requires the buffer's row writer to be a BytePixelSink; any other sink throws
        // ClassCastException here.
        return ((BytePixelSink) getSourceBuffer()).getBytes();
    }

    protected int getFormatFlags() {
        return info.getFlags();
    }

    protected int getRawFormat() {
        return info.getFormat();
    }

    protected int getPixelFormatCode() {
        return PixelFormats.fromRaw(getRawFormat());
    }

    protected int rowBytes;
    protected int stride;

    protected RasterImage getSourceImage() {
        return source.getNativeImage();
    }

    protected PixelBuffer getSourceData() {
        return getSourceImage().getPixelBuffer();
    }

    protected PixelSink getSourceBuffer() {
        return getSourceImage().getPixelBuffer().getRowWriter();
    }
}
