package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper PixelDataSource (not in the tree): written from its callers under com/aspose. */
public interface PixelDataSource
{
    void readRegion(Rectangle region, ConversionContext context, PixelCallback callback);
    boolean isComplete();
    void writeRegion(Rectangle region, PixelRowSink rowSink);
}
