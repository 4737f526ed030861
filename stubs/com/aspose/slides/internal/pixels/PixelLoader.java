package com.aspose.slides.internal.pixels;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.ConversionContext;

/** Stand-in for the library's image/codec helper PixelLoader (not in the tree): written from its callers under com/aspose; PixelCache sets one as its PixelSource's source, so it is a PixelProcessor. */
public interface PixelLoader extends PixelProcessor
{
    void load(Rectangle rectangle, ConversionContext conversionContext, LoadContext context);
    boolean canLoadPartially();
    void loadPixels(Rectangle roi, PixelWriter writer);
}
