package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper PixelConverter (not in the tree): written from its callers under com/aspose. */
public interface PixelConverter
{
    default int convert(int arg0, Object arg1) { throw new UnsupportedOperationException("PixelConverter.convert is not available here"); }
}
