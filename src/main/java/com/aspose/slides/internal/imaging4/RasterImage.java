/*
 * Operations an image wrapper provides over its native image: pixel reads and writes, cropping,
 * clipping, resizing, palette and color model, resolution, metadata and release.
 */
package com.aspose.slides.internal.imaging4;

import com.aspose.slides.internal.brush.Matrix2;

import java.util.Hashtable;

/**
 * Image abstraction over a native image object.
 *
 * @param <TImage> - physical image type
 */
public interface RasterImage<TImage > {
    void normalize();
     int getPixel2(int left, int top);
    /**
     * crop, clipTo, resize and withProperties return a RasterImage instead of void, so callers
     * should continue with the returned image.
     */
    RasterImage crop(int left, int top, int cropWidth, int cropHeight);
    RasterImage clipTo(Matrix2 areaMat);
    RasterImage withProperties(Hashtable props);
     TImage getNativeImage();
    void setPixel2(int x, int y, int argb);
    void setPalette(AnyElement palette);
    void setPixels2(int[] pixels, int adjX, int adjY, int adjW, int w);
    int getWidth5();
    AnyElement getColorModel();
    int getHeight4();
    boolean hasAlpha();

    float getHorizontalResolution();
    float getVerticalResolution();
    RasterImage resize(int width, int height);
    void flush();
    PixelBuffer getPixelBuffer();

    void release();
    Metadata getMetadata();

    int getDepth();
}
