/*
 * Exposes a bitmap's pixels as a pixel buffer. Single channels are read and masked directly on the
 * bitmap. Whole pixels are written by setData into a sink that the constructor picks by config: a
 * short sink for RGB_565 and a byte sink for the other configs. getRowWriter hands that sink out
 * for flushing. getData supplies a scratch array sized by getStride, which a converter fills
 * before it goes to setData.
 */
package com.aspose.slides.internal.androidimaging;

import android.graphics.Bitmap;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.imaging4.PixelBuffer;
import com.aspose.slides.internal.imaging4.PixelSink;
import com.aspose.slides.ms.System.StringHelper;

class BitmapPixelBuffer implements PixelBuffer {

    @Override
    public int getStride() {
        // Counts array elements per pixel in the sink: one short for RGB_565, otherwise bytes, for
        // example 4 for ARGB_8888 and 8 for RGBA_F16.
        final Bitmap.Config config = bitmap.getConfig();
        switch (config) {
            case RGB_565:
            case ALPHA_8:
                return 1;

            case ARGB_4444:
                return 2;

            case ARGB_8888:
                return 4;

            case HARDWARE:
                throw new ArgumentException("HARDWARE Bitmap.Config is not supported");
            case RGBA_F16:
                return 8;

            default:
                throw new ArgumentException(StringHelper.format("Unknown Bitmap.Config: {0}", config));
        }
    }

    @Override
    public int getPixel(int x, int y, int bound) {
        if (bound < 0 || bound > 3) {
            throw new ArgumentOutOfRangeException("bound should be in range [0, 3]");
        }
        // Example: for pixel 0xFF804020, bound 1 returns 0x80 and bound 3 returns 0x20.
        int color = bitmap.getPixel(x, y);
        if (bound == 0) {
            // Alpha
            return (color >> 24) & 0xFF;
        } else if (bound == 1) {
            // Red
            return (color >> 16) & 0xFF;
        } else if (bound == 2) {
            // Green
            return (color >> 8) & 0xFF;
        }
        // Blue
        return color & 0xFF;
    }

    @Override
    public void fillRect(int x, int y, int bound, int color) {
        if (bound < 0 || bound > 3) {
            throw new ArgumentOutOfRangeException("bound should be in range [0, 3]");
        }
        int oldColor = bitmap.getPixel(x, y);
        int mask;
        // The mask keeps the other three channels and ANDs the chosen one with the low byte of
        // color, so a channel can only lose bits: a red of 0xC0 with color 0x80 gives 0x80, and
        // with color 0x3F gives 0x00.
        if (bound == 0) {
            mask = ((color & 0xFF) << 24) | 0x00FFFFFF;
        } else if (bound == 1) {
            mask = ((color & 0xFF) << 16) | 0xFF00FFFF;
        } else if (bound == 2) {
            mask = ((color & 0xFF) << 8) | 0xFFFF00FF;
        } else {
            mask = (color & 0xFF) | 0xFFFFFF00;
        }
        int resultColor = oldColor & mask;
        bitmap.setPixel(x, y, resultColor);
    }

    @Override
    public void setData(int x, int y, Object data) {
        switch (this.bitmap.getConfig()) {
            case RGB_565:
                // The pixel index is x + y * width, so with width 100 the point (3, 2) lands at
                // 203; the cast holds because the constructor made a short sink for this config.
                short[] rgb565Data = (short[]) data;
                ((BitmapShortSink) sink).getData()[x + y * this.bitmap.getWidth()] = rgb565Data[0];
                break;
            case ALPHA_8:
            case ARGB_4444:
            case ARGB_8888:
            case RGBA_F16:
                byte[] argbData = (byte[]) data;
                byte[] rawData = ((BitmapByteSink) sink).getData();
                int stride = getStride();
                // Copies stride bytes starting at the pixel index times stride, so pixel 203 of an
                // ARGB_8888 bitmap starts at byte 812; argbData must hold at least stride bytes.
                System.arraycopy(argbData, 0, rawData, (x + y * this.bitmap.getWidth()) * stride, stride);
                break;
            case HARDWARE:
                throw new ArgumentException("HARDWARE Bitmap.Config is not supported");
            default:
                throw new ArgumentException(StringHelper.format("Unknown Bitmap.Config: {0}", this.bitmap.getConfig()));
        }
    }

    private Bitmap bitmap;
    /**
     * Chosen once from the bitmap's config; setData and getRowWriter rely on it matching that
     * config.
     */
    private PixelSink sink;

    BitmapPixelBuffer(Bitmap bitmap) {
        this.bitmap = bitmap;

        switch (bitmap.getConfig()) {
            case ALPHA_8:
            case ARGB_4444:
            case ARGB_8888:
                sink = new BitmapByteSink(bitmap);
                break;
            case RGB_565:
                sink = new BitmapShortSink(bitmap);
                break;
            case HARDWARE:
                throw new ArgumentException("HARDWARE Bitmap.Config is not supported");
            case RGBA_F16:
                sink = new BitmapByteSink(bitmap);
                break;
            default:
                throw new ArgumentException(StringHelper.format("Unknown Bitmap.Config: {0}", bitmap.getConfig()));
        }
    }

    @Override
    public Object getData() {
        switch (bitmap.getConfig()) {
            case RGB_565:
                return new short[getStride()];
            case ALPHA_8:
            case ARGB_4444:
            case ARGB_8888:
                return new byte[getStride()];
            case HARDWARE:
                throw new ArgumentException("HARDWARE Bitmap.Config is not supported");
            case RGBA_F16:
                return new byte[getStride()];
            default:
                throw new ArgumentException(StringHelper.format("Unknown Bitmap.Config: {0}", bitmap.getConfig()));
        }
    }

    @Override
    public PixelSink getRowWriter() {
        return sink;
    }
}
