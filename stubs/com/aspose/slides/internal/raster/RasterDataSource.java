package com.aspose.slides.internal.raster;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.ConversionContext;

/** Stand-in for the library's image/codec helper RasterDataSource (not in the tree): written from its callers under com/aspose. */
public interface RasterDataSource
{
    void loadRawData(Rectangle rect, ConversionContext context, RawDataLoader loader);
    boolean isRawDataAvailable();
    void loadPartialPixels(Rectangle rect, PixelLoader loader);
}
