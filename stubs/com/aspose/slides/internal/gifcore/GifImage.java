package com.aspose.slides.internal.gifcore;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.gif.ImageFrame;
import com.aspose.slides.internal.pixels.ColorPalette;

/** Stand-in for the library's image/codec helper GifImage (not in the tree): written from its callers under com/aspose. */
public abstract class GifImage extends com.aspose.slides.internal.imaging.PixelSource
{
    public void addFrame(ImageFrame arg0) { throw new UnsupportedOperationException("GifImage.addFrame is not available here"); }
    public ColorPalette getPalette() { throw new UnsupportedOperationException("GifImage.getPalette is not available here"); }
    public void loadRegion(Rectangle arg0, Object arg1) { throw new UnsupportedOperationException("GifImage.loadRegion is not available here"); }
}
