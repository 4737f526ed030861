/*
 * Imitates the raster base of a GIF frame: the constructor ignores its palette, getParent casts
 * the inherited parent to GifImage, and every other method throws UnsupportedOperationException.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.gifcore.GifImage;
import com.aspose.slides.internal.pixels.ColorPalette;

/** Stand-in for the library's raster frame base ShapePath (not in the tree), a PixelSource the GIF frame extends: written from its callers under com/aspose. */
public abstract class ShapePath extends PixelSource
{
    public ShapePath(ColorPalette arg0) {}
    public void ensureLoaded() { throw new UnsupportedOperationException("ShapePath.ensureLoaded is not available here"); }
    public ColorPalette getPalette() { throw new UnsupportedOperationException("ShapePath.getPalette is not available here"); }
    protected void setSize(int width, int height) { throw new UnsupportedOperationException("ShapePath.setSize is not available here"); }
    protected void onPaletteChanged(ColorPalette oldPalette, ColorPalette newPalette) { throw new UnsupportedOperationException("ShapePath.onPaletteChanged is not available here"); }
    // The parent is the GIF image (set through ImageRegion.setParent).
    public GifImage getParent() { return (GifImage) super.getParent(); }
    public int getHeight() { throw new UnsupportedOperationException("ShapePath.getHeight is not available here"); }
    public boolean hasTransparentColor() { throw new UnsupportedOperationException("ShapePath.hasTransparentColor is not available here"); }
    public int getTransparentIndex() { throw new UnsupportedOperationException("ShapePath.getTransparentIndex is not available here"); }
    protected void writePixelRows(com.aspose.slides.internal.color.Rectangle rect, int[] samples) { throw new UnsupportedOperationException("ShapePath.writePixelRows is not available here"); }
    public void flushBuffer() { throw new UnsupportedOperationException("ShapePath.flushBuffer is not available here"); }
    public boolean isDirty() { throw new UnsupportedOperationException("ShapePath.isDirty is not available here"); }
    public int getWidth() { throw new UnsupportedOperationException("ShapePath.getWidth is not available here"); }
}
