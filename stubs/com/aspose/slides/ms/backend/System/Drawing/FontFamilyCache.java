package com.aspose.slides.ms.backend.System.Drawing;

/** Stand-in for the drawing backend's FontFamilyCache (not in the tree), written from its callers: a drawing surface of the renderer, which is not rebuilt here.
 *  Its callers hold it as a BitmapGraphics and read and set its transform and clip on it. */
public interface FontFamilyCache extends BitmapGraphics {
    com.aspose.slides.internal.fontcache.Point getCurrent();
    void setCurrent(com.aspose.slides.internal.fontcache.Point value);
    com.aspose.slides.internal.brush.Matrix2 getTransform();
    void setTransform(com.aspose.slides.internal.brush.Matrix2 value);
    com.aspose.slides.internal.shape.Point getClipRegion();
    void setClipRegion(com.aspose.slides.internal.shape.Point value);
    void drawSource(com.aspose.slides.internal.imaging4.RasterImage image, com.aspose.slides.internal.brush.Matrix2 transform);
}
