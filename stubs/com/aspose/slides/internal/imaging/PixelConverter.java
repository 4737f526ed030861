package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper PixelConverter (not in the tree): written from its callers under com/aspose. */
public interface PixelConverter
{
    Object convert(int arg0, Object arg1);
}
