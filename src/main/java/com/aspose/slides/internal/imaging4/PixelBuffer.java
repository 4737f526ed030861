/*
 * Access to an image's raw pixel storage: stride, pixel reads, fills, writes and a row writer.
 */
package com.aspose.slides.internal.imaging4;

public interface PixelBuffer {
    int getStride();
    int getPixel(int col, int row, int y);
    void fillRect(int startX, int startY, int width, int height);
    void setData(int pixelIndex, int value, Object ptr);

    Object getData();
    PixelSink getRowWriter();
}
