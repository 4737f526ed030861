package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.gifcore.GifImage;
import com.aspose.slides.internal.pixels.ColorPalette;

/** Stand-in for the library's image/codec helper ShapePath (not in the tree): written from its callers under com/aspose. */
public class ShapePath
{
    public ShapePath(ColorPalette arg0) {}
    protected void writeData(Stream stream) { throw new UnsupportedOperationException("ShapePath.writeData is not available here"); }
    public void ensureLoaded() { throw new UnsupportedOperationException("ShapePath.ensureLoaded is not available here"); }
    public ColorPalette getPalette() { throw new UnsupportedOperationException("ShapePath.getPalette is not available here"); }
    protected void setSize(int width, int height) { throw new UnsupportedOperationException("ShapePath.setSize is not available here"); }
    public void setParent(GifImage arg0) { throw new UnsupportedOperationException("ShapePath.setParent is not available here"); }
    protected void onPaletteChanged(ColorPalette oldPalette, ColorPalette newPalette) { throw new UnsupportedOperationException("ShapePath.onPaletteChanged is not available here"); }
    public GifImage getParent() { throw new UnsupportedOperationException("ShapePath.getParent is not available here"); }
    public int getHeight() { throw new UnsupportedOperationException("ShapePath.getHeight is not available here"); }
    public boolean hasTransparentColor() { throw new UnsupportedOperationException("ShapePath.hasTransparentColor is not available here"); }
    public int getTransparentIndex() { throw new UnsupportedOperationException("ShapePath.getTransparentIndex is not available here"); }
    public int getWidth() { throw new UnsupportedOperationException("ShapePath.getWidth is not available here"); }
    public byte[] getSource() { throw new UnsupportedOperationException("ShapePath.getSource is not available here"); }
}
