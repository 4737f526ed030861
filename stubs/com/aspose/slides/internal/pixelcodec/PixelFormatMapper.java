package com.aspose.slides.internal.pixelcodec;

/** Stand-in for the library's image/codec helper PixelFormatMapper (not in the tree): written from its callers under com/aspose. */
public interface PixelFormatMapper
{
    default void run() { throw new UnsupportedOperationException("PixelFormatMapper.run is not available here"); }
    void execute();
}
