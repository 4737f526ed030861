package com.aspose.slides.internal.raster;

/** Stand-in for the library's image/codec helper MemoryRasterImage (not in the tree): written from its callers under com/aspose. */
public class MemoryRasterImage
{
    public int getWidth() { throw new UnsupportedOperationException("MemoryRasterImage.getWidth is not available here"); }
    public int getDepth() { throw new UnsupportedOperationException("MemoryRasterImage.getDepth is not available here"); }
    public Object getPixelBuffer() { throw new UnsupportedOperationException("MemoryRasterImage.getPixelBuffer is not available here"); }
    public float getVerticalResolution() { throw new UnsupportedOperationException("MemoryRasterImage.getVerticalResolution is not available here"); }
    public float getHorizontalResolution() { throw new UnsupportedOperationException("MemoryRasterImage.getHorizontalResolution is not available here"); }
}
