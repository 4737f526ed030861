package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.tiff.ImageOptions;

/** Stand-in for the library's image/codec helper PixelSink (not in the tree): written from its callers under com/aspose. */
public class PixelSink implements com.aspose.slides.internal.raster.AnyElement
{
    public void processPixels(com.aspose.slides.internal.color.Rectangle rect, int[] pixels, com.aspose.slides.internal.color.PointI start, com.aspose.slides.internal.color.PointI end) { throw new UnsupportedOperationException("PixelSink.processPixels is not available here"); }
    public static PixelSink createDecoder(CoefficientWriter arg0, ImageOptions arg1) { throw new UnsupportedOperationException("PixelSink.createDecoder is not available here"); }
}
