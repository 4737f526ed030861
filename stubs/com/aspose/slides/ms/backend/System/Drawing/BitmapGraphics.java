package com.aspose.slides.ms.backend.System.Drawing;

/** Stand-in for the drawing backend's BitmapGraphics (not in the tree), written from its callers: a drawing surface of the renderer, which is not rebuilt here. */
public interface BitmapGraphics {
    void drawImage(com.aspose.slides.internal.imaging4.RasterImage image, int x, int y, int width, int height);
    void flush();
}
